package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableSizes {
   public static final LazyValue cachedOptions = MathUtils.lazy(InitializationMode.NONE, new IndexedFactory((byte) 20));

   public static final long packIntrinsicSize(Drawable drawable) {
      long packed;
      // Android reports -1 when a drawable has no intrinsic size. Zero passes this check. For
      // example, 100x50 packs to 0x42C8000042480000.
      if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
         float width = drawable.getIntrinsicWidth();
         float height = drawable.getIntrinsicHeight();
         // width in the high 32 bits, height in the low 32 bits
         packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      } else {
         // both halves NaN: size is unspecified
         packed = 9205357640488583168L;
      }

      return packed;
   }
}
