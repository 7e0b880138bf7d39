package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The screens' holder for rememberSaveable (the served form without a saver) and the pairs they keep. */
public final class Saveables {
    private Saveables() {
    }

    public static Object remember(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable with an init given as a Function1 (the licence screen's StateInit; called with Unit). */
    public static Object rememberSaved(Object[] inputs, Function1 init, Composer composer, int changed) {
        Function0 start = init instanceof Function0 ? (Function0) init : () -> init.invoke(Unit.INSTANCE);
        return RememberSaveableKt.rememberSaveable(inputs, start, composer, changed);
    }

    public static Pair pairOf(Object first, Object second) {
        return new Pair(first, second);
    }
}
