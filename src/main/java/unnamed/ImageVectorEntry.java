/*
 * Pairs an ImageVector with int flags, and compares and hashes entries by both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageVectorEntry)) {
            return false;
        } else {
            ImageVectorEntry entry = (ImageVectorEntry) other;
            // imageVector must be non-null, because equals and hashCode both call methods on it.
            return this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the vector's hash plus the flags; for example, a vector hash of 2
        // and flags of 5 give 67.
        int result = imageVector.hashCode() * 31;
        return Integer.hashCode(configFlags) + result;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ")";
    }
}
