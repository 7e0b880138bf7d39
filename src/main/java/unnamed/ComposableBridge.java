package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The sign-in screens' name for the remembered composable lambda and the focus-change modifier. */
public final class ComposableBridge {
    private ComposableBridge() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return Composable.rememberLambda(key, block, composer);
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onChanged) {
        return DelayUtils.onFocusChanged(modifier, onChanged);
    }
}
