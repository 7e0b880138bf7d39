package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The licence screen's remembered composable blocks (compose rememberComposableLambda, tracked). */
public final class Blocks {
    private Blocks() {
    }

    /** block is a Function4 of (modifier, first, composer, changed). */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        return new ComposableBlock(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0));
    }
}
