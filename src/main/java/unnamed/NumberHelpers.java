package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** The channel screens' holder for state and number helpers; each member is a one-line call of the served function. */
public final class NumberHelpers {
    private NumberHelpers() {
    }

    public static MutableState mutableStateOf(Object value) {
        return MathUtil.stateOf(value);
    }

    public static MutableState rememberUpdated(Object value, Composer composer) {
        return MathUtil.rememberUpdatedState(value, composer);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
