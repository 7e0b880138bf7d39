/*
 * Painter that draws a region of a bitmap, sized by srcSize, scaled to the current canvas size,
 * with a settable alpha and color filter. srcSize packs the width in the high 32 bits and the
 * height in the low 32. The constructor rejects sizes that are negative or larger than the bitmap.
 * equals and hashCode go by the image, srcSize and filterQuality.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
public final class BitmapPainter extends PainterBase {
    public final BitmapImage image;
    public final long srcSize;
    public final long size;
    public float alpha = 1.0f;
    public ColorFilterWrapper colorFilter;
    public boolean filterQuality;

    public BitmapPainter(BitmapImage image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        this.filterQuality = true;
        // The width is the high half, so srcSize 0x0000006400000032 gives width 100 and height 50,
        // and each is checked against the bitmap's dimensions.
        int i = (int) (srcSize >> 32);
        if (i < 0 || ((int) (srcSize & 0xffffffffL)) < 0 || i > image.bitmap.getWidth()
                || ((int) (srcSize & 0xffffffffL)) > image.bitmap.getHeight()) {
            Log3.failRequirement("Failed requirement.");
            throw null;
        }
        this.size = srcSize;
    }

    @Override
    public final boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean setColorFilter(ColorFilterWrapper colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapPainter) {
            BitmapPainter bitmapPainter = (BitmapPainter) obj;
            // PackedIntPair.isSame(0L, 0L) compares two constants, so no source offset takes part
            // in equality.
            return MediaDownloadUi.equalsNullSafe(this.image, bitmapPainter.image) && PackedIntPair.isSame(0L, 0L) && FloatUtil.isEqual(this.srcSize, bitmapPainter.srcSize) && this.filterQuality == bitmapPainter.filterQuality;
        }
        return false;
    }

    @Override
    public final long getIntrinsicSize() {
        return CollectionUtils.toSize(this.size);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filterQuality ? 1 : 0) + LongHash.combine(LongHash.combine(this.image.hashCode() * 31, 31, 0L), 31, this.srcSize);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        CanvasScope canvasScope = CanvasScope.of(drawScope);
        // The canvas size holds two float bit patterns; each is rounded to an int and repacked in
        // the same order, so 199.6 x 100.2 becomes 200 x 100.
        long roundedSize = (long) Math.round(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL))) & 0xffffffffL;
        float f = this.alpha;
        ColorFilterWrapper filter = this.colorFilter;
        int i = this.filterQuality ? 1 : 0;
        CanvasScope.drawImage(drawScope, this.image, this.srcSize, roundedSize, f, filter, i, 328);
    }

    @Override
    public final String toString() {
        String intSizeToString = PackedIntPair.format(0L);
        String shortToString = FloatUtil.format(this.srcSize);
        // filterQuality is a boolean, so i is only 0 or 1 and the string printed is None for false
        // or Low for true.
        int i = this.filterQuality ? 1 : 0;
        String str = "Unknown";
        if (i == 0) {
            str = "None";
        } else if (i == 1) {
            str = "Low";
        } else if (i == 2) {
            str = "Medium";
        } else if (i == 3) {
            str = "High";
        }
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + intSizeToString + ", srcSize=" + shortToString + ", filterQuality=" + str + ')';
    }
}
