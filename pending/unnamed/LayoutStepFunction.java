/*
 * Holds the size, callback and adapter for a ContentWriter.layoutStep call, which apply repeats
 * with the composer it receives before returning Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
public final class LayoutStepFunction implements BinaryFunction {
   public final float $currentSize;
   public final Function1 $onSizeChanged;
   public final Function0 $adapter;

   public LayoutStepFunction(float currentSize, Function1 onSizeChanged, Function0 adapter, int changed) {
      this.$currentSize = currentSize;
      this.$onSizeChanged = onSizeChanged;
      this.$adapter = adapter;
   }

   @Override
   public final Object apply(Object composer, Object changed) {
      // The flags come from the fixed value 385, so the changed argument given to the constructor
      // has no effect here.
      int flags = ComposeFlags.updateChangedFlags(385);
      ContentWriter.layoutStep(this.$currentSize, this.$onSizeChanged, this.$adapter, (Composer) composer, flags);
      return Unit.INSTANCE;
   }
}
