/*
 * Wraps an int style code compared by value; toString maps 0 to Normal, 1 to Italic and every
 * other code to Invalid.
 */
package unnamed;

public final class FontStyle {
   public final int code;

   public FontStyle(int code) {
      super();
      this.code = code;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof FontStyle && this.code == ((FontStyle) other).code;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.code);
   }

   @Override
   public final String toString() {
      int code = this.code;
      if (code == 0) {
         return "Normal";
      } else {
         return code == 1 ? "Italic" : "Invalid";
      }
   }
}
