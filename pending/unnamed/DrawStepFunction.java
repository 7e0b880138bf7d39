/*
 * Holds the arguments of a ChannelScreen.drawStep call so that apply can repeat that call with the
 * composer it is given, always returning Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.runtime.Composer;
public final class DrawStepFunction implements BinaryFunction {
   public final Connection $strokeStyle;
   public final long $step;
   public final boolean $animate;
   public final boolean $showCursor;
   public final short $$changed;
   public final byte $$default;

   public DrawStepFunction(Connection strokeStyle, long step, boolean animate, boolean showCursor, int changed, int defaults) {
      this.$strokeStyle = strokeStyle;
      this.$step = step;
      this.$animate = animate;
      this.$showCursor = showCursor;
      // The changed and defaults ints are narrowed to short and byte, so only their low 16 and 8
      // bits reach apply.
      this.$$changed = (short) changed;
      this.$$default = (byte) defaults;
   }

   @Override
   public final Object apply(Object composer, Object changed) {
      // The stored changed value with its lowest bit set is passed through
      // ComposeFlags.updateChangedFlags before being forwarded.
      int flags = ComposeFlags.updateChangedFlags(this.$$changed | 1);
      ChannelScreen.drawStep(this.$strokeStyle, this.$step, this.$animate, this.$showCursor, (Composer) composer, flags, this.$$default);
      return Unit.INSTANCE;
   }
}
