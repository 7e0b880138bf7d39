package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * SignInScreens' static helper that nothing in the app calls, moved here with its lines: a copy of
 * the foundation's focus-modifier internals (a focusable element and a focus callback element).
 */
public final class SignInScreensCopies {
    /**
     * Returns the plain empty modifier unless isFocused and FocusFlags.enabled are both true.
     * onlyWhenFocused adds a focusable element before the focus callback.
     */
    public static final Modifier conditionalFocus(
            boolean isFocused, boolean onlyWhenFocused, Function0 callback
    ) {
        Modifier modifier = Modifier.Companion;
        if (isFocused && FocusFlags.enabled) {
            return (onlyWhenFocused ? new FocusableElement(defaultInstance) : modifier).then(new FocusElement(callback));
        }
        return modifier;
    }
}
