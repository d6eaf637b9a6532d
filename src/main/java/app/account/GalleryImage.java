/*
 * Pairs an image file with its thumbnail bitmap as a value object whose equality depends on both
 * parts.
 */
package app.account;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Objects;

public final class GalleryImage {
    public final File path;
    public final Bitmap thumbnail;

    public GalleryImage(File path, Bitmap thumbnail) {
        this.path = path;
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalleryImage)) {
            return false;
        }
        GalleryImage other = (GalleryImage) o;
        return Objects.equals(this.path, other.path) && Objects.equals(this.thumbnail, other.thumbnail);
    }

    @Override
    public int hashCode() {
        // Both path and thumbnail must be non-null here even though equals accepts nulls. The
        // result is path's hash times 31 plus the thumbnail's hash.
        return this.path.hashCode() * 31 + this.thumbnail.hashCode();
    }

    @Override
    public String toString() {
        return "GalleryImage(path=" + this.path + ", thumbnail=" + this.thumbnail + ")";
    }
}
