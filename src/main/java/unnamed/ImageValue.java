/*
 * Value that pairs an image with an extras map. Equality and hashing cover both fields, and the
 * map that is stored is the result of immutableMapCopy rather than the caller's own map.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import java.util.Map;

public final class ImageValue {
    public final ImageBitmap image;
    public final Map extras;

    public ImageValue(ImageBitmap image, Map extras) {
        this.image = image;
        this.extras = MediaDownloadUi.immutableMapCopy(extras);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageValue)) {
            return false;
        }
        ImageValue other = (ImageValue) o;
        return MediaDownloadUi.equalsNullSafe(this.image, other.image) && MediaDownloadUi.equalsNullSafe(this.extras, other.extras);
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern with the image first: an image hash of 2 and an extras
        // hash of 5 give 5 + 62 = 67.
        return this.extras.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
