package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/** The download screens' names for Kotlin's null-safe equality and the composer's modifier resolution. */
public final class KtHelpers {
    private KtHelpers() {
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return CoroutineUtilsKt.materialize(composer, modifier);
    }
}
