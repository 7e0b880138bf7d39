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

    /** The join code rows' name for {@link #focusRequester} (JoinCodeContent). */
    public static Modifier withAction(Modifier modifier, FocusRequester requester) {
        return focusRequester(modifier, requester);
    }

    /** The settings' Start channel and Premium rows' name for {@link #focusRequester}. */
    public static Modifier withRequester(Modifier modifier, FocusRequester requester) {
        return focusRequester(modifier, requester);
    }

    /** The settings rows' name for {@link #focusRequester} (SettingsSections: the list's first row). */
    public static Modifier withCallback(Modifier modifier, FocusRequester requester) {
        return focusRequester(modifier, requester);
    }

    /** The film details' name for {@link #focusRequester} (ResumePlaybackSection's first button). */
    public static Modifier modifierFor(Modifier modifier, FocusRequester requester) {
        return focusRequester(modifier, requester);
    }

    /**
     * The font-scale table lookup (FontScaleConverterTable): the value's place between the table's source values
     * gives the target value by straight-line interpolation (from 0 below the first entry, by the
     * last entry's ratio beyond the last); the sign is kept.
     */
    public static float interpolate(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int index = java.util.Arrays.binarySearch(from, abs);
        if (index >= 0) {
            return sign * to[index];
        }
        int lower = -(index + 1) - 1;
        float startFrom;
        float endFrom;
        float startTo;
        float endTo;
        if (lower >= from.length - 1) {
            float lastFrom = from[from.length - 1];
            if (lastFrom == 0.0f) {
                return 0.0f;
            }
            return value * (to[from.length - 1] / lastFrom);
        } else if (lower == -1) {
            startFrom = 0.0f;
            startTo = 0.0f;
            endFrom = from[0];
            endTo = to[0];
        } else {
            startFrom = from[lower];
            endFrom = from[lower + 1];
            startTo = to[lower];
            endTo = to[lower + 1];
        }
        float fraction = endFrom == startFrom ? 0.0f : (abs - startFrom) / (endFrom - startFrom);
        fraction = Math.max(0.0f, Math.min(1.0f, fraction));
        return sign * (startTo + (endTo - startTo) * fraction);
    }
}
