package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/** The badge and tag screens' holder for text units (packed TextUnit longs) and produceState. */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static long textUnit(long type, float value) {
        return CoreUtils.textUnit(type, value);
    }

    public static long sp(float value) {
        return CoreUtils.sp(value);
    }

    public static long em(double value) {
        return CoreUtils.em(value);
    }

    /** TextUnit arithmetic needs a unit: an unspecified one (type bits 0) is refused. */
    public static void checkUnit(long textUnit) {
        if ((textUnit & 0xFF00000000L) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    public static State produceState(Object initial, Object key, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initial, key, producer, composer, changed);
    }

    public static State produceState(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initial, key1, key2, producer, composer, changed);
    }
}
