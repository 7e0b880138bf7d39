/*
 * Maps its single input to an int step and passes that step to ChannelScreen.skipLocked, returning
 * Unit. The view model, list, context and three MutableStates passed on are captured at
 * construction. Id 0 expects a Boolean and turns true into +1 and false into -1; any other id
 * expects an Integer and uses it directly as the step.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Both ids call ChannelScreen.skipLocked with the same states; only how the int step is
 * derived differs.
 */
public final class ToggleHandler implements Function1 {
    public final byte $toggle_handler_id;
    public final MutableState overlayState;
    public final List parent;
    public final StreamController watchTracker;
    public final Context context;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ToggleHandler(StreamController tVContentViewModel, List list, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.$toggle_handler_id = b;
        this.watchTracker = tVContentViewModel;
        this.parent = list;
        this.context = context;
        this.overlayState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$toggle_handler_id;
        Object obj2 = obj;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                boolean isVisible = ((Boolean) obj2).booleanValue();
                List list = ArticleScales.SCALE_STEPS;
                // For example, true passes 1 and false passes -1.
                int step = isVisible ? 1 : -1;
                ChannelScreen.skipLocked(this.watchTracker, this.parent, this.context, this.overlayState, this.secondState, this.thirdState, step);
                return unit;
            }
            default: {
                // Unboxing throws NullPointerException for a null input and ClassCastException for
                // a non-Integer.
                int intValue = (Integer) obj2;
                ChannelScreen.skipLocked(this.watchTracker, this.parent, this.context, this.overlayState, this.secondState, this.thirdState, intValue);
                return unit;
            }
        }
    }
}
