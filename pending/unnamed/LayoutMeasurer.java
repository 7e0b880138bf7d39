/*
 * Implements a Compose measure policy whose behaviour is picked by the kind byte, with first and
 * second cast differently per kind. Kind 0 hands a Params value to a LayoutNode and reports an
 * empty layout. Any other kind measures children at rectangles supplied by a function, passes
 * children carrying ParentData to Accessibility.measureWith, and sizes itself from the incoming
 * constraints. The static intrinsic helpers send min and max intrinsic queries back through
 * measure with a wrapped child and packed constraints.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LayoutMeasurer implements MeasurePolicy {
    /**
     * Selects the measure branch: 0 for the direction update, any other value for the rectangle
     * layout; first and second must have the types that branch casts them to.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public LayoutMeasurer(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.MeasurePolicy
    public final MeasureResult measure(final MeasureScope measureScope, List list, long constraints) {
        int i = this.kind;
        AlignmentLines alignmentLines = AlignmentLines.EMPTY;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                final Params params = (Params) secondValue;
                ((LayoutNode) firstValue).setParentLayoutDirection(params);
                return measureScope.layout(0, 0, alignmentLines, new LayoutBlock((byte) 6));
            default:
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                int size2 = list.size();
                // Keeps, in their original order, the children without ParentData; their positions
                // must line up with the rectangle list read next.
                for (int i2 = 0; i2 < size2; i2++) {
                    Object item = list.get(i2);
                    if (!(((Measurable) item).getParentData() instanceof ParentData)) {
                        arrayList.add(item);
                    }
                }
                // The function in second supplies the rectangle list; a null list leaves
                // arrayList2 null rather than empty.
                List list2 = (List) ((Function0) secondValue).invoke();
                ArrayList arrayList2 = null;
                if (list2 != null) {
                    int size3 = list2.size();
                    ArrayList arrayList3 = new ArrayList(size3);
                    int size4 = list2.size();
                    for (int i3 = 0; i3 < size4; i3++) {
                        Rect2 rect2 = (Rect2) list2.get(i3);
                        Pair3 pair3 = null;
                        if (rect2 != null) {
                            // Rectangle i3 measures the i3-th child of the filtered list, so the
                            // rectangle list must not be longer than that list, and a null
                            // rectangle skips its child. Sizes are floored, e.g. left 10.4 and
                            // right 50.9 give 40.
                            LayoutNode2 layoutNode2 = ((Measurable) arrayList.get(i3)).measure(Constraints.boundsOf(0, (int) ((float) Math.floor(rect2.right - rect2.left)), 0, (int) ((float) Math.floor(rect2.bottom - rect2.top)), 5));
                            // x in the high 32 bits, y in the low 32 bits
                            int round = Math.round(rect2.left);
                            // Masking top with 0xffffffffL stops a negative y from sign-extending
                            // over x; e.g. left 10.4 and top 20.6 round to 10 and 21, giving (10
                            // << 32) | 21.
                            long packInt = Math.round(rect2.top) & 0xffffffffL | (long) round << 32;
                            pair3 = new Pair3(layoutNode2, new PackedIntPair(packInt));
                        }
                        if (pair3 != null) {
                            arrayList3.add(pair3);
                        }
                    }
                    arrayList2 = arrayList3;
                }
                int size5 = list.size();
                ArrayList arrayList4 = new ArrayList(size5);
                int size6 = list.size();
                // Children that do carry ParentData are collected in order and measured by
                // Accessibility.measureWith with the function held in first.
                for (int i4 = 0; i4 < size6; i4++) {
                    Object item = list.get(i4);
                    if (((Measurable) item).getParentData() instanceof ParentData) {
                        arrayList4.add(item);
                    }
                }
                ArrayList placed = Accessibility.measureWith(arrayList4, (Function0) firstValue);
                final int width = ConstraintsKt.width(constraints);
                final int height = ConstraintsKt.height(constraints);
                // Placement goes through a StreamRequest holding both the rectangle pairs
                // (possibly null) and the measured ParentData children.
                return measureScope.layout(width, height, alignmentLines, new StreamRequest(arrayList2, placed, (byte) 5));
        }
    }

   /**
    * Runs measure on a DirectionScope carrying the scope's layout direction, with the wrapped
    * child as the measurable list and w in the packed constraints, then reads the result's height.
    */
   public static int maxIntrinsicHeight(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int w) {
      IntrinsicSizeWrapper m = new IntrinsicSizeWrapper(child, IntrinsicBound.Max, IntrinsicAxis.Height, (byte)1);
      long constraints = ConstraintPacker.pack(0, w, 0, 0, 13);
      Params layoutDirection = scope.getLayoutDirection();
      return measurer.measure(new DirectionScope(scope, layoutDirection), m, constraints).getHeight();
   }

   /**
    * Same path as maxIntrinsicHeight but on the width axis: h goes into the packed constraints and
    * the result's width is returned.
    */
   public static int maxIntrinsicWidth(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int h) {
      IntrinsicSizeWrapper m = new IntrinsicSizeWrapper(child, IntrinsicBound.Max, IntrinsicAxis.Width, (byte)1);
      long constraints = ConstraintPacker.pack(0, 0, 0, h, 7);
      Params layoutDirection = scope.getLayoutDirection();
      return measurer.measure(new DirectionScope(scope, layoutDirection), m, constraints).getWidth();
   }

   /**
    * Min counterpart of maxIntrinsicHeight; only the IntrinsicBound passed to the wrapper differs.
    */
   public static int minIntrinsicHeight(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int w) {
      IntrinsicSizeWrapper m = new IntrinsicSizeWrapper(child, IntrinsicBound.Min, IntrinsicAxis.Height, (byte)1);
      long constraints = ConstraintPacker.pack(0, w, 0, 0, 13);
      Params layoutDirection = scope.getLayoutDirection();
      return measurer.measure(new DirectionScope(scope, layoutDirection), m, constraints).getHeight();
   }

   /**
    * Min counterpart of maxIntrinsicWidth; only the IntrinsicBound passed to the wrapper differs.
    */
   public static int minIntrinsicWidth(LayoutMeasurer measurer, IntrinsicScope scope, IntrinsicChild child, int h) {
      IntrinsicSizeWrapper m = new IntrinsicSizeWrapper(child, IntrinsicBound.Min, IntrinsicAxis.Width, (byte)1);
      long constraints = ConstraintPacker.pack(0, 0, 0, h, 7);
      Params layoutDirection = scope.getLayoutDirection();
      return measurer.measure(new DirectionScope(scope, layoutDirection), m, constraints).getWidth();
   }
}
