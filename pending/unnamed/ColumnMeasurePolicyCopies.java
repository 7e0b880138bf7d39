package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

// Moved unchanged out of ColumnMeasurePolicy (its static measureWeightedRow, a copy of the row measure routine that no file calls); held out.
final class ColumnMeasurePolicyCopies {
   public static final MeasureResult measureWeightedRow(MeasureScope measureScope, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int arrangementSpacing, HorizontalArrangement arrangement, List measurables, LayoutNode2[] placeables, int startIndex, int endIndex, int[] linePositions, int lineIndex) {
      long spacing = arrangementSpacing;
      // Measures the children in startIndex until endIndex as one row. Non-weighted children go
      // first and take space in order; weighted children share what is left.
      int count = endIndex - startIndex;
      int[] childSizes = new int[count];
      int crossAxisSize = 0;
      int weightChildrenCount = 0;
      int anyAlignBy = 0;
      int fixedSpace = 0;
      int spaceAfterLast = 0;
      float totalWeight = 0.0f;
      for (int index = startIndex; index < endIndex; index++) {
         Measurable measurable = (Measurable) measurables.get(index);
         ParentData parentData = Duration.parentDataOf(measurable);
         float weight = Duration.weightOf(parentData);
         if (anyAlignBy == 0) {
            AlignLine alignLine;
            if (parentData != null) {
               alignLine = parentData.alignLine;
            } else {
               alignLine = null;
            }
            if (alignLine != null ? !(alignLine instanceof AlignmentLineKey) : true) {
               anyAlignBy = 0;
            } else {
               anyAlignBy = 1;
            }
         } else {
            anyAlignBy = 1;
         }
         if (weight > 0.0f) {
            totalWeight += weight;
            weightChildrenCount++;
         } else {
            LayoutNode2 placeable = placeables[index];
            int remaining = mainAxisMax - fixedSpace;
            if (placeable == null) {
               int maxSize;
               // An unbounded row keeps children unbounded, and a full row still measures later
               // fixed children with a zero maximum rather than a negative one.
               if (mainAxisMax == Integer.MAX_VALUE) {
                  maxSize = Integer.MAX_VALUE;
               } else {
                  maxSize = remaining < 0 ? 0 : remaining;
               }
               placeable = measurable.measure(measureScope.measureChild(0, maxSize, crossAxisMax, false));
            }
            int width = measureScope.widthOf(placeable);
            int height = measureScope.heightOf(placeable);
            childSizes[index - startIndex] = width;
            int left = remaining - width;
            if (left < 0) {
               left = 0;
            }
            // The gap after a fixed child is capped by the space left, so spacing alone never
            // pushes fixedSpace past mainAxisMax.
            spaceAfterLast = Math.min(arrangementSpacing, left);
            fixedSpace += width + spaceAfterLast;
            crossAxisSize = Math.max(crossAxisSize, height);
            placeables[index] = placeable;
         }
      }
      int weightedSpace;
      if (weightChildrenCount == 0) {
         // With no weighted children the gap after the last fixed child is not between two
         // children, so it is dropped.
         fixedSpace -= spaceAfterLast;
         weightedSpace = 0;
      } else {
         // Fixed children already added their own gaps, so n weighted children need only n - 1
         // more.
         long totalSpacing = (weightChildrenCount - 1) * spacing;
         // An unbounded row sizes weights against the minimum width instead, e.g. min 100, fixed
         // 30 and one gap of 10 leave 60.
         long remaining = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
         if (remaining < 0L) {
            remaining = 0L;
         }
         // Example: 60 left and weights 1 and 2 give a unit of 20, so the children get 20 and 40.
         float weightUnit = remaining / totalWeight;
         for (int index = startIndex; index < endIndex; index++) {
            // This subtracts the rounded share of every child, and zero weights subtract 0, so
            // remaining ends as the rounding error. Three weights of 1 over 100 round to 33 each
            // and leave 1.
            remaining -= (long) Math.round(Duration.weightOf(Duration.parentDataOf((Measurable) measurables.get(index))) * weightUnit);
         }
         int weightedSize = 0;
         for (int index = startIndex; index < endIndex; index++) {
            if (placeables[index] == null) {
               Measurable measurable = (Measurable) measurables.get(index);
               ParentData parentData = Duration.parentDataOf(measurable);
               float weight = Duration.weightOf(parentData);
               if (!(weight > 0.0f)) {
                  Preconditions.check("All weights <= 0 should have placeables");
               }
               // Spread the rounding remainder one pixel at a time.
               int remainderUnit = Long.signum(remaining);
               remaining -= (long) remainderUnit;
               int childSize = Math.max(0, Math.round(weightUnit * weight) + remainderUnit);
               // The first leftover pixel goes to the first weighted child, so that example yields
               // 34, 33, 33; a negative error takes pixels away instead.
               LayoutNode2 placeable = measurable.measure(measureScope.measureChild((parentData != null ? parentData.fill : true) && childSize != Integer.MAX_VALUE ? childSize : 0, childSize, crossAxisMax, true));
               int width = measureScope.widthOf(placeable);
               int height = measureScope.heightOf(placeable);
               // Children with fill set, which is the default when there is no parent data, get
               // childSize as their minimum too; others may be narrower.
               childSizes[index - startIndex] = width;
               weightedSize += width;
               crossAxisSize = Math.max(crossAxisSize, height);
               placeables[index] = placeable;
            }
         }
         weightedSpace = (int) (weightedSize + totalSpacing);
         int available = mainAxisMax - fixedSpace;
         // Weighted space is kept within 0 and the width the fixed children left over.
         if (weightedSpace < 0) {
            weightedSpace = 0;
         }
         if (weightedSpace > available) {
            weightedSpace = available;
         }
      }
      int afterAlignmentLine;
      int beforeAlignmentLine;
      if (anyAlignBy != 0) {
         beforeAlignmentLine = 0;
         afterAlignmentLine = 0;
         for (int index = startIndex; index < endIndex; index++) {
            LayoutNode2 placeable = placeables[index];
            placeable.getClass();
            Object extra = placeable.getExtra();
            ParentData parentData;
            if (extra instanceof ParentData) {
               parentData = (ParentData) extra;
            } else {
               parentData = null;
            }
            AlignLine alignLine;
            if (parentData != null) {
               alignLine = parentData.alignLine;
            } else {
               alignLine = null;
            }
            Integer linePosition;
            if (alignLine != null) {
               linePosition = alignLine.calculate(placeable);
            } else {
               linePosition = null;
            }
            if (linePosition != null) {
               // Integer.MIN_VALUE means the child has no such line: it adds nothing above the
               // line and all of its height below it.
               int position = linePosition.intValue();
               int height = measureScope.heightOf(placeable);
               beforeAlignmentLine = Math.max(beforeAlignmentLine, position != Integer.MIN_VALUE ? linePosition.intValue() : 0);
               if (position == Integer.MIN_VALUE) {
                  position = height;
               }
               afterAlignmentLine = Math.max(afterAlignmentLine, height - position);
            }
         }
      } else {
         afterAlignmentLine = 0;
         beforeAlignmentLine = 0;
      }
      int mainAxisSize = fixedSpace + weightedSpace;
      int layoutWidth = Math.max(mainAxisSize < 0 ? 0 : mainAxisSize, mainAxisMin);
      int layoutHeight = Math.max(crossAxisSize, Math.max(crossAxisMin, afterAlignmentLine + beforeAlignmentLine));
      int[] mainAxisPositions = new int[count];
      measureScope.arrange(layoutWidth, childSizes, mainAxisPositions, arrangement);
      // The height covers the tallest child, the minimum and the span needed to line children up
      // on the alignment line.
      return measureScope.layout(placeables, arrangement, beforeAlignmentLine, mainAxisPositions, layoutWidth, layoutHeight, linePositions, lineIndex, startIndex, endIndex);
   }
}
