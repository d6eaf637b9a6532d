/*
 * Holds a Bitmap and an Alignment as one value. Equality compares both fields through
 * Checks.areEqual, and toString lists them.
 */
package app.ui3;

import android.graphics.Bitmap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import app.settings.Checks;

public final class CellData {
    public final Bitmap image;
    public final Alignment alignment;

    /**
     * Accepts a BiasAlignment but stores it under the wider Alignment type.
     */
    public CellData(Bitmap bitmap, BiasAlignment biasAligner) {
        this.image = bitmap;
        this.alignment = biasAligner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CellData)) {
            return false;
        }
        CellData other = (CellData) obj;
        Bitmap bitmap = other.image;
        if (!Checks.areEqual(this.image, bitmap)) {
            return false;
        }
        if (!Checks.areEqual(this.alignment, other.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two hashes combine as 31 times the image hash plus the alignment hash; for example,
        // hashes 2 and 5 give 67.
        return this.alignment.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CellData(image=" + this.image + ", alignment=" + this.alignment + ")";
    }
}
