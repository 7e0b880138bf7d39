package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** A remembered composable block (Blocks.remember) that the licence screen draws as a ComposableItem. */
public final class ComposableBlock implements ComposableItem {
    public final ComposableLambda lambda;

    public ComposableBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object modifier, Object first, Object composer, Object changed) {
        return lambda.invoke(modifier, first, (Composer) composer, ((Number) changed).intValue());
    }
}
