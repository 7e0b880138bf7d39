package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The screens' holder for the served side effects (LaunchedEffect, DisposableEffect, rememberCoroutineScope). */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        launchedEffect(block, composer, key);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** A live query of the catalogue (the live screen's favourite flag): Activities.observe, same values. */
    public static kotlinx.coroutines.flow.Flow observeQuery(androidx.room.RoomDatabase database, String[] tables, Function1 block) {
        return Activities.observe(database, tables, block);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return Assertions.rememberCoroutineScope(composer);
    }

    public static CoroutineScope createScope(Composer composer) {
        return Assertions.rememberCoroutineScope(composer);
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }
}
