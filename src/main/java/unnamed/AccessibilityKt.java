package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlinx.coroutines.flow.StateFlow;

/** The profile screens' facade name for Accessibility's background and collectAsState helpers. */
public final class AccessibilityKt {
    private AccessibilityKt() {
    }

    public static Modifier background(Modifier modifier, Brush brush, float alpha, int defaults) {
        return Accessibility.background(modifier, brush, alpha, defaults);
    }

    public static Modifier backgroundShaped(Modifier modifier, long color, Shape shape) {
        return Accessibility.background(modifier, color, shape);
    }

    public static State collectAsState(StateFlow flow, Composer composer) {
        return Accessibility.collectAsState(flow, composer);
    }
}
