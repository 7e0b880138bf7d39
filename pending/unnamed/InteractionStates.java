package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * An interaction source's state as a remembered MutableState (moved out of FocusSearch, the
 * grab-bag it sat in; nothing calls it yet, and its collector InteractionCollector is missing).
 */
public final class InteractionStates {
    private InteractionStates() {
    }

   /**
    * The two remembered slots are read in a fixed order, state first and then the collector. The
    * order must stay the same on every composition.
    */
   public static final MutableState collectInteractionState(InteractionSource source, Composer composer) {
      Object state = composer.rememberedValue();
      Object empty = ComposerDefaults.EMPTY;
      if (state == empty) {
         state = StateFactory.mutableStateOf(Boolean.FALSE);
         composer.updateRememberedValue(state);
      }
      MutableState value = (MutableState) state;
      boolean changed = composer.changed(source);
      Object effect = composer.rememberedValue();
      // The collector is rebuilt when source changes, while the state, which starts at FALSE, is
      // kept.
      if (changed || effect == empty) {
         effect = new InteractionCollector(source, value, null, (byte) 1);
         composer.updateRememberedValue(effect);
      }
      CommonUtils.launchEffect((Function2) effect, composer, source);
      return value;
   }
}
