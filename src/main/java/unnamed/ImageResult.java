package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/** The outcome of an image load. */
public interface ImageResult {
    /** The image to show, or null when there is none. */
    default ImageBitmap getImage() {
        return null;
    }

    /** The request that led to this outcome, when it is known. */
    default FocusRequest getRequest() {
        return null;
    }
}
