package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Focus modifiers under the name the guide cards call them by (GuideIcons); each is DelayUtils' one. */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onChanged) {
        return DelayUtils.onFocusChanged(modifier, onChanged);
    }
}
