/*
 * Measures a layout of seven slot lists, using the first measurable of each. Slot 0 sits on top.
 * Slots 1 and 2 form a block in which slot 1 is a square placed either beside or below slot 2.
 * Slots 3 and 4 set a middle row, and slots 5 and 6 come below it. The square's size comes from a
 * search on slot 2's intrinsic height, and all placeables and a SlotLayout go to
 * PlaybackActionTaskCases for placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicyImpl implements LayoutMeasurer {
   /**
    * Upper bound in pixels on the side square, applied in both the side-by-side and the stacked
    * arrangement.
    */
   public final int maxWeight;

   public MeasurePolicyImpl(int maxWeight) {
      super();
      this.maxWeight = maxWeight;
   }

   @Override
   public final MeasureOutcome measure(MeasureContext scope, List measurables, long constraints) {
      int maxWidth = ConstraintMath.maxWidth(constraints);
      int maxHeight = ConstraintMath.maxHeight(constraints);
      long childConstraints = ConstraintsFactory.createWithDefaults(0, maxWidth, 0, 0, 13);
      // The list must hold at least seven slot lists, or get throws IndexOutOfBoundsException.
      ArrayList slots = (ArrayList) measurables;

      ChildMeasurable headerChild = (ChildMeasurable) CollectionUtils.firstOrNull((List) slots.get(0));
      LayoutNode2 omo;
      if (headerChild != null) {
         omo = headerChild.measure(childConstraints);
      } else {
         omo = null;
      }

      ChildMeasurable bodyChild = (ChildMeasurable) CollectionUtils.firstOrNull((List) slots.get(3));
      LayoutNode2 bodyMeasurable;
      if (bodyChild != null) {
         bodyMeasurable = bodyChild.measure(childConstraints);
      } else {
         bodyMeasurable = null;
      }

      int bodyHeight = bodyMeasurable != null ? bodyMeasurable.measuredHeight : 0;
      ChildMeasurable altBodyChild = (ChildMeasurable) CollectionUtils.firstOrNull((List) slots.get(4));
      // Only the height of slot 4 is kept; the middle row takes the taller of slots 3 and 4.
      int middleHeight = Math.max(bodyHeight, altBodyChild != null ? altBodyChild.measure(childConstraints).measuredHeight : 0);

      ChildMeasurable fifthChild = (ChildMeasurable) CollectionUtils.firstOrNull((List) slots.get(5));
      LayoutNode2 measurable5;
      if (fifthChild != null) {
         measurable5 = fifthChild.measure(childConstraints);
      } else {
         measurable5 = null;
      }

      ChildMeasurable sixthChild = (ChildMeasurable) CollectionUtils.firstOrNull((List) slots.get(6));
      LayoutNode2 measurable6;
      if (sixthChild != null) {
         measurable6 = sixthChild.measure(childConstraints);
      } else {
         measurable6 = null;
      }

      ChildMeasurable controller = (ChildMeasurable) CollectionUtils.firstOrNull((List) slots.get(2));
      int headerHeight = omo != null ? omo.measuredHeight : 0;

      int height5;
      if (measurable5 != null) {
         height5 = measurable5.measuredHeight;
      } else {
         height5 = 0;
      }

      int height6;
      if (measurable6 != null) {
         height6 = measurable6.measuredHeight;
      } else {
         height6 = 0;
      }

      int topPadding = scope.roundToPx(16.0F);
      int sidePadding = scope.roundToPx(18.0F);
      int contentGap = scope.roundToPx(12.0F);
      int gapAfterContent = scope.roundToPx(12.0F);
      int gapAfterMiddle = scope.roundToPx(12.0F);
      int minContentWidth = scope.roundToPx(150.0F);
      int contentTop = headerHeight + topPadding;
      // Height left for the block of slots 1 and 2, floored at zero. Example: maxHeight 1000,
      // header 100, top padding 40, gaps 30 each, middle 200 and slot 5 at 100 leave 500.
      int available = maxHeight - contentTop - gapAfterContent - middleHeight - gapAfterMiddle - height5;
      if (available < 0) {
         available = 0;
      }

      // The square may exceed neither the free height nor the width that remains after the side
      // padding and the minimum content width.
      int sideLimit = Math.min(available, maxWidth - sidePadding - minContentWidth);
      int maxWeight = this.maxWeight;
      int sideSize = Math.min(maxWeight, sideLimit);
      if (sideSize > 0) {
         // The search runs only when slot 2, beside a square of the full size, is taller than
         // available.
         if ((controller != null ? controller.intrinsicHeight(maxWidth - sideSize - sidePadding) : 0) > available) {
            // binary search for the largest side size whose content still fits
            int low = 0;
            // low always fits and sideSize does not, so the loop ends with low as the largest
            // fitting size; this relies on the intrinsic height not growing as width grows.
            while (sideSize - low > 1) {
               int middle = (low + sideSize) / 2;
               if ((controller != null ? controller.intrinsicHeight(maxWidth - middle - sidePadding) : 0) <= available) {
                  low = middle;
               } else {
                  sideSize = middle;
               }
            }
            sideSize = low;
         }
      } else {
         sideSize = 0;
      }

      int contentHeight;
      if (controller != null) {
         contentHeight = controller.intrinsicHeight(maxWidth);
      } else {
         contentHeight = 0;
      }

      if (contentHeight > available) {
         contentHeight = available;
      }

      // Stacked size is the height left under the full-width content and its gap, capped by
      // maxWeight and maxWidth.
      int stackedSize = Math.min(maxWeight, Math.min(available - contentHeight - contentGap, maxWidth));
      if (stackedSize < 0) {
         stackedSize = 0;
      }

      int blockHeight;
      int contentLeft;
      int sideTop;
      // On a tie, side by side wins; content then starts right of the square and the block is as
      // tall as the taller of the two.
      if (sideSize > 0 && sideSize >= stackedSize) {
         contentLeft = sidePadding + sideSize;
         blockHeight = Math.max(sideSize, controller != null ? controller.intrinsicHeight(maxWidth - contentLeft) : 0);
         contentHeight = blockHeight;
         sideTop = contentTop;
      } else {
         // Stacked: the square sits below the content at left zero, and the block height is capped
         // at available.
         sideTop = contentTop + contentHeight + contentGap;
         blockHeight = Math.min(available, contentHeight + contentGap + stackedSize);
         sideSize = stackedSize;
         contentLeft = 0;
      }

      int middleTop = contentTop + blockHeight + gapAfterContent;
      int bottomTop = middleTop + middleHeight + gapAfterMiddle;
      int contentWidth = maxWidth - contentLeft;
      // The last flag is true only when slot 6 has height and fits under slot 5 within maxHeight.
      SlotLayout slotLayout = new SlotLayout(sideSize, sideTop, contentLeft, contentTop, contentWidth, contentHeight, middleTop, bottomTop,
            height6 > 0 && bottomTop + height5 + height6 <= maxHeight);

      ChildMeasurable sideChild = (ChildMeasurable) CollectionUtils.firstOrNull((List) slots.get(1));
      LayoutNode2 sidePlaceable;
      if (sideChild != null) {
         if (sideSize < 0) {
            Checks.fail("width and height must be >= 0");
         }
         // The side slot gets a fixed square of sideSize on both axes.
         sidePlaceable = sideChild.measure(ConstraintsFactory.fixed(sideSize, sideSize, sideSize, sideSize));
      } else {
         sidePlaceable = null;
      }

      LayoutNode2 measurable4;
      if (controller != null) {
         // Slot 2 is measured for real only now, with constraints built from the final content
         // width and height.
         measurable4 = controller.measure(ConstraintsFactory.createWithDefaults(0, contentWidth, contentHeight, contentHeight, 1));
      } else {
         measurable4 = null;
      }

      PlaybackActionTaskCases placement = new PlaybackActionTaskCases(omo, sidePlaceable, slotLayout, measurable4, bodyMeasurable, measurable5, measurable6, maxHeight);
      // The layout always takes the full maxWidth by maxHeight.
      return scope.layout(maxWidth, maxHeight, EmptyMaps.INSTANCE, placement);
   }
}
