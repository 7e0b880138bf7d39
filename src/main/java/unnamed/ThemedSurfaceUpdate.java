package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts Surfaces.ThemedSurface with the arguments of the composition that scheduled it: handed to the
 * recompose scope by endRestartGroup, it runs the function again with the same values.
 */
public final class ThemedSurfaceUpdate implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final boolean themeEnabled;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public ThemedSurfaceUpdate(Function0 onClick, boolean themeEnabled, ComposableLambdaImpl content, int changed, int defaults) {
        this.onClick = onClick;
        this.themeEnabled = themeEnabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Surfaces.ThemedSurface(onClick, themeEnabled, content, composer, FlowRunner.updateFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
