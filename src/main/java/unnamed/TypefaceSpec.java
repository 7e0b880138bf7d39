/*
 * Names a typeface either directly or by resource id; the unused field is null or 0.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceSpec {
   public final Typeface typeface;
   public final int resourceId;

   public TypefaceSpec(Typeface typeface) {
      this.typeface = typeface;
      this.resourceId = 0;
   }

   public TypefaceSpec(int resourceId) {
      this.typeface = null;
      this.resourceId = resourceId;
   }
}
