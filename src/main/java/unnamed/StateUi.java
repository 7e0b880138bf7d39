package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The channel screens' holder for collected flows and backgrounds. collectAsState hands back the
 * produced state, a mutable one, which the screens keep as MutableState.
 */
public final class StateUi {
    private StateUi() {
    }

    public static MutableState collect(StateFlow flow, Composer composer) {
        return (MutableState) Accessibility.collectAsState(flow, composer);
    }

    public static MutableState collectWithInitial(Flow flow, Object initial, Composer composer, int changed) {
        return (MutableState) Accessibility.collectAsState(flow, initial, composer, changed);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Accessibility.background(modifier, color, shape);
    }

    public static Modifier backgroundColor(long color, Modifier modifier) {
        return Accessibility.background(modifier, color, RectangleShapeKt.getRectangleShape());
    }
}
