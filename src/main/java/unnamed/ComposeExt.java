package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.flow.StateFlow;

/** A background and collectAsState under the name SettingsScreenLambda calls them by (= Accessibility). */
public final class ComposeExt {
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Accessibility.background(modifier, color, shape);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return Accessibility.collectAsState(flow, composer);
    }

    private ComposeExt() {
    }
}
