package unnamed;

import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.Modifier;
/**
 * Coroutine-machinery constants and helpers. Other parts add the members their files call here.
 */
public final class CoroutineRunner {
    /** The marker a reusable continuation's state slot holds while it is claimed. */
    public static final Object CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };

    private CoroutineRunner() {
    }

    /** An object's identity hash in hex, as coroutine debug strings show it (CancelHandlerWrapper). */
    public static String hexAddress(Object obj) {
        return kotlinx.coroutines.DebugStringsKt.getHexAddress(obj);
    }

    /** Attaches a focus requester to a modifier (the screens' name for Modifier.focusRequester). */
    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** The settings rows' name for {@link #focusRequester} (SettingsSections: the list's first row). */
    public static Modifier withCallback(Modifier modifier, FocusRequester requester) {
        return focusRequester(modifier, requester);
    }

    /** The film details' name for {@link #focusRequester} (ResumePlaybackSection's first button). */
    public static Modifier modifierFor(Modifier modifier, FocusRequester requester) {
        return focusRequester(modifier, requester);
    }
}
