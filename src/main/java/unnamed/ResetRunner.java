/*
 * Zero-argument callback that sets the visible state to false and then runs one follow-up action
 * on state and counter. Kind 0 calls ChannelScreen.toggleFlag, and every other kind calls
 * PlaybackScreenKt.showControls.
 */
package unnamed;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ResetRunner implements Function0 {
   public final byte kind;
   public final MutableState visible;
   public final MutableState state;
   public final MutableIntState counter;

   public ResetRunner(byte kind, MutableState visible, MutableState state, MutableIntState counter) {
      this.kind = kind;
      this.visible = visible;
      this.state = state;
      this.counter = counter;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableIntState counter = this.counter;
      MutableState state = this.state;
      MutableState visible = this.visible;
      switch(kind) {
      case 0:
         // Visibility is cleared before the helper runs, so the helper already sees it as false.
         visible.setValue(Boolean.FALSE);
         ChannelScreen.toggleFlag(state, counter);
         return unit;
      // Any kind other than 0 falls here, not only 1.
      default:
         visible.setValue(Boolean.valueOf(false));
         PlaybackScreenKt.showControls(state, counter);
         return unit;
      }
   }
}
