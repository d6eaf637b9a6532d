/*
 * Pairs a saved image file with its dimensions pair; equals, hashCode and toString all use both.
 */
package app.account;

import java.io.File;

// What it does: Holds a saved image's file and dimensions.
public final class SavedImageProperties {
    public final File path;
    public final kotlin.Pair dimensions;

    /**
     * Neither value is checked here. If either is null, hashCode later throws
     * NullPointerException, because it calls hashCode on both.
     */
    public SavedImageProperties(File path, kotlin.Pair dimensions) {
        this.path = path;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedImageProperties)) {
            return false;
        }
        SavedImageProperties other = (SavedImageProperties) obj;
        return ob.x_2.P(this.path, other.path) && ob.x_2.P(this.dimensions, other.dimensions);
    }

    @Override
    public final int hashCode() {
        // The path hash times 31 plus the dimensions hash.
        return this.dimensions.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SavedImageProperties(path=" + this.path + ", dimensions=" + this.dimensions + ")";
    }
}
