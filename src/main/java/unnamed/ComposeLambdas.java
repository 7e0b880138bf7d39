package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** remember(key, block, composer): the remembered composable lambda (= Composable.lambda); onFocusChanged. */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return Composable.lambda(key, block, composer);
    }

    /** Modifier.onFocusChanged(handler) (= DelayUtils.onFocusChanged). */
    public static androidx.compose.ui.Modifier onFocusChanged(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 handler) {
        return DelayUtils.onFocusChanged(modifier, handler);
    }
}
