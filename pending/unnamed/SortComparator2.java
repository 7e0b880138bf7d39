/*
 * A single Comparator whose mode byte chooses one of ten orderings, each of which casts both
 * arguments to the element type of its mode.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.layout.Measurable;
import java.util.Comparator;

public final class SortComparator2 implements Comparator {
   public final byte $$default;

   public SortComparator2(byte mode) {
      this.$$default = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = 0;
      switch (this.$$default) {
         case 0: {
            FlaggedItem item = (FlaggedItem) first;
            // Arguments are compared in reverse order, so flagged items sort before unflagged
            // ones.
            return MediaDownloadUi.compareInts(((FlaggedItem) second).flagged ? 1 : 0, item.flagged ? 1 : 0);
         }
         case 1: {
            RankedItem item = (RankedItem) first;
            // Descending rank: higher rank comes first.
            return Integer.compare(((RankedItem) second).rank, item.rank);
         }
         case 2: {
            // -1 sorts before every other value
            Integer left = (Integer) first;
            Integer right = (Integer) second;
            // Other values are ordered by subtraction, so [3, -1, 1] sorts to [-1, 1, 3].
            if (left.intValue() == -1) {
               if (right.intValue() != -1) {
                  result = -1;
               }
            } else if (right.intValue() == -1) {
               result = 1;
            } else {
               result = left.intValue() - right.intValue();
            }
            return result;
         }
         case 3: {
            byte[] left = (byte[]) first;
            byte[] right = (byte[]) second;
            // Shorter arrays come first. Arrays of equal length are compared byte by byte as
            // signed values, so {-1} sorts before {1}.
            if (left.length == right.length) {
               for (int i = 0; i < left.length; i++) {
                  byte leftByte = left[i];
                  byte rightByte = right[i];
                  if (leftByte != rightByte) {
                     return leftByte - rightByte;
                  }
               }
               return result;
            }
            result = left.length - right.length;
            return result;
         }
         case 4: {
            OrderedEntry left = (OrderedEntry) first;
            OrderedEntry right = (OrderedEntry) second;
            return MediaDownloadUi.compareInts(left.order, right.order);
         }
         case 5: {
            SpanBase left = (Span) first;
            SpanBase right = (Span) second;
            // Orders spans by their length, end minus start, in ascending order.
            return left.end - left.start - (right.end - right.start);
         }
         case 6: {
            unnamed.Flow left = (unnamed.Flow) first;
            unnamed.Flow right = (unnamed.Flow) second;
            float leftDepth = left.node.layer.zIndex;
            float rightDepth = right.node.layer.zIndex;
            // Lower zIndex comes first, and ties fall back to getOrder.
            return leftDepth == rightDepth ? MediaDownloadUi.compareInts(left.getOrder(), right.getOrder()) : Float.compare(leftDepth, rightDepth);
         }
         case 7: {
            unnamed.Measurable left = (unnamed.Measurable) first;
            unnamed.Measurable right = (unnamed.Measurable) second;
            return MediaDownloadUi.compareInts(left.getIndex(), right.getIndex());
         }
         case 8: {
            Layout left = (Layout) first;
            Layout right = (Layout) second;
            // Ascending level; the default mode orders by weight with Float.compare.
            return left.level - right.level;
         }
         default: {
            Layout left = (Layout) first;
            Layout right = (Layout) second;
            return Float.compare(left.weight, right.weight);
         }
      }
   }
}
