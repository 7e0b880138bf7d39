/*
 * Comparator that orders in reverse of original by swapping the arguments. Reversing it again
 * returns original itself rather than wrapping it twice.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends BaseComparator implements Serializable {
   public final BaseComparator original;

   public ReversedComparator(BaseComparator original) {
      super(0);
      this.original = original;
   }

   @Override
   public final BaseComparator reverseOrder() {
      return this.original;
   }

   @Override
   public final int compare(Object a, Object b) {
      return this.original.compare(b, a);
   }

   /**
    * Two reversals are equal when their originals are equal. hashCode is the negated hash of
    * original, so equal instances hash alike.
    */
   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof ReversedComparator) {
         ReversedComparator that = (ReversedComparator)object;
         return this.original.equals(that.original);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return -this.original.hashCode();
   }

   @Override
   public final String toString() {
      return this.original + ".reverse()";
   }
}
