package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUtils.provideLocal over the served runtime: the served CompositionLocalProvider(value,
 * content) with the caller's composer and changed bits (value, then content, as the copy takes
 * them). From Java, since Kotlin may not call a composable from the non-composable helper.
 */
public final class LocalProvision {
    private LocalProvision() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
