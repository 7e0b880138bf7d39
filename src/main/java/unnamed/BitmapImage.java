package unnamed;

import android.graphics.Bitmap;

/** An image held as an Android bitmap (BitmapPainter draws it; the transformations step makes one). */
public final class BitmapImage implements ImageSource {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
