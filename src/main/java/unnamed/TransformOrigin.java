/*
 * Wraps a packed long. Equality and hashing use only the packed bits, and toString prints the raw
 * long.
 */
package unnamed;

public final class TransformOrigin {
   public static final int $stable;
   public static final long Center;
   public final long packedValue;

   static {
      $stable = 0;
      // x in the high 32 bits, y in the low 32 bits.
      Center = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
   }

   public TransformOrigin(long packedValue) {
      this.packedValue = packedValue;
   }

   public static String toString(long packedValue) {
      return "TransformOrigin(packedValue=" + packedValue + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TransformOrigin) {
         long otherValue = ((TransformOrigin) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return toString(this.packedValue);
   }
}
