package unnamed;

/**
 * Only measure has to be implemented. Each intrinsic default wraps this layout in a new
 * IntrinsicAdapter on every call and passes it to a helper in MediaUtils2.
 */
public interface MeasurableLayout extends ModifierNodeBase
{
   MeasuredResult measure(final MeasuringScope scope, final MeasurableItem measurable, final long constraints);
   
   default int minIntrinsicWidth(final IntrinsicScope scope, final MeasurableItem measurable, final int n) {
      return MediaUtils2.minIntrinsicHeight(new IntrinsicAdapter(this), scope, measurable, n);
   }
   
   default int maxIntrinsicWidth(final IntrinsicScope scope, final MeasurableItem measurable, final int n) {
      return MediaUtils2.minIntrinsicWidth(new IntrinsicAdapter(this), scope, measurable, n);
   }
   
   default int minIntrinsicHeight(final IntrinsicScope scope, final MeasurableItem measurable, final int n) {
      return MediaUtils2.maxIntrinsicWidth(new IntrinsicAdapter(this), scope, measurable, n);
   }
   
   default int maxIntrinsicHeight(final IntrinsicScope scope, final MeasurableItem measurable, final int n) {
      return MediaUtils2.maxIntrinsicHeight(new IntrinsicAdapter(this), scope, measurable, n);
   }
}
