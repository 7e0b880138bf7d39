package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** PlayerUtils' name for Composable.rememberLambda (a remembered composable lambda under a key). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return Composable.rememberLambda(key, block, composer);
    }
}
