/*
 * Supplies initial values through invoke. The DEFAULT_VALUE instance returns
 * ColorLetters.INSTANCE.getB() boxed by ColorLetters.boxed, while NULL_VALUE returns null. The
 * static helpers forward straight to MathUtil.stateOf.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateFactory implements Function0 {
    public static final StateFactory DEFAULT_VALUE = new StateFactory((byte) 0);
    public static final StateFactory NULL_VALUE = new StateFactory((byte) 1);
    /**
     * Only 0 selects the ColorLetters value, and every other byte, including 1, falls into the
     * branch returning null.
     */
    public final byte type;

    public StateFactory(byte type) {
        this.type = type;
    }

    /** mutableStateOf(value), the sign-in screen's name (MathUtil.stateOf). */
    public static MutableState mutableStateOf(Object value) {
        return MathUtil.stateOf(value);
    }

    /** mutableStateOf(value) for a captured flag (BooleanProvider, a remembered state's initialiser). */
    public static MutableState of(boolean value) {
        return MathUtil.stateOf(value);
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                long value = ColorLetters.INSTANCE.getB();
                return ColorLetters.boxed(value);
            default:
                return null;
        }
    }
}
