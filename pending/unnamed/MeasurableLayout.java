/*
 * Defines a layout modifier node that measures one child against packed long constraints and
 * returns a MeasuredResult. Each of the four intrinsic-size defaults wraps this node in a fresh
 * IntrinsicAdapter and delegates to LayoutIntrinsics, so an implementer only has to supply
 * measure.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public interface MeasurableLayout extends ModifierNodeBase
{
   MeasuredResult measure(final MeasuringScope scope, final MeasurableItem measurable, final long constraints);
   
   default int minIntrinsicWidth(final IntrinsicMeasureScope scope, final MeasurableItem measurable, final int n) {
      // A new adapter is built for every query, and nothing is cached between intrinsic calls.
      return LayoutIntrinsics.minIntrinsicWidth(new IntrinsicAdapter(this), scope, measurable, n);
   }
   
   default int maxIntrinsicWidth(final IntrinsicMeasureScope scope, final MeasurableItem measurable, final int n) {
      return LayoutIntrinsics.maxIntrinsicWidth(new IntrinsicAdapter(this), scope, measurable, n);
   }
   
   default int minIntrinsicHeight(final IntrinsicMeasureScope scope, final MeasurableItem measurable, final int n) {
      return LayoutIntrinsics.minIntrinsicHeight(new IntrinsicAdapter(this), scope, measurable, n);
   }
   
   default int maxIntrinsicHeight(final IntrinsicMeasureScope scope, final MeasurableItem measurable, final int n) {
      return LayoutIntrinsics.maxIntrinsicHeight(new IntrinsicAdapter(this), scope, measurable, n);
   }
}
