package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/**
 * Builds the screens' composition locals from their default factory: kind 0 is a local whose
 * readers recompose when the provided value changes (compositionLocalOf), kind 1 a static one
 * (staticCompositionLocalOf) for values that are provided once.
 */
public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static ProvidableCompositionLocal local(Function0 defaultFactory, byte kind) {
        if (kind == 1) {
            return CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
        }
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}
