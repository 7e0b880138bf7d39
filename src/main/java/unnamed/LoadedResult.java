package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

/** A loaded image, ready to draw, and where it came from. */
public final class LoadedResult implements ImageResult {
    public final ImageBitmap image;
    public final DataOrigin dataSource;

    public LoadedResult(ImageBitmap image, DataOrigin dataSource) {
        this.image = image;
        this.dataSource = dataSource;
    }

    @Override
    public ImageBitmap getImage() {
        return image;
    }
}
