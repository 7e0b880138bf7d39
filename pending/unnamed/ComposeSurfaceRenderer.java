/*
 * Bridges a Compose group callback to ComposeSurfaceContent. The constructor stores the captured
 * values once, and apply2 passes them on unchanged each time the group runs. apply2 takes the
 * Composer and the changed flags, asks the composer whether to execute, and then either gives the
 * host a freshly wrapped content lambda or skips the group. The only state is the final fields set
 * at construction.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

/**
 * Composable body that passes every captured value on to ComposeSurfaceContent.
 */
public final class ComposeSurfaceRenderer implements BinaryFunction {
    public final ComposableLambdaImpl host;
    public final SurfaceStyle repository;
    public final StateStore store;
    public final boolean compact;
    public final int limit;
    public final boolean sticky;
    public final SorterType sorter;
    public final Presenter presenter;
    public final ListenerHolder listener;
    public final Modifier primaryColors;
    public final Modifier secondaryColors;
    public final Modifier tertiaryColors;
    public final Modifier accentColors;
    public final BackgroundRunner shape;
    public final StateHolder border;
    public final boolean elevated;
    public final ObservableState typography;
    public final CoroutineScope palette;
    public final MotionHandler motion;
    public final IntTransform layout;
    public final AnimatorSpec animator;

    /**
     * Apart from host, the parameters are in the same order as the ComposeSurfaceContent arguments
     * built in apply2, so adding or reordering a value means changing both lists together.
     */
    public ComposeSurfaceRenderer(ComposableLambdaImpl host, SurfaceStyle repository, StateStore store, int compact, int limit, boolean sticky, SorterType sorter, Presenter presenter, ListenerHolder listener, Modifier primaryColors, Modifier secondaryColors, Modifier tertiaryColors, Modifier accentColors, BackgroundRunner shape, StateHolder border, boolean elevated, ObservableState typography, CoroutineScope palette, MotionHandler motion, IntTransform layout, AnimatorSpec animator) {
        this.host = host;
        this.repository = repository;
        this.store = store;
        // Any nonzero int counts as true. The value is turned back into 1 or 0 when passed on
        // below.
        this.compact = compact != 0;
        this.limit = limit;
        this.sticky = sticky;
        this.sorter = sorter;
        this.presenter = presenter;
        this.listener = listener;
        this.primaryColors = primaryColors;
        this.secondaryColors = secondaryColors;
        this.tertiaryColors = tertiaryColors;
        this.accentColors = accentColors;
        this.shape = shape;
        this.border = border;
        this.elevated = elevated;
        this.typography = typography;
        this.palette = palette;
        this.motion = motion;
        this.layout = layout;
        this.animator = animator;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The two arguments must be a Composer and an Integer, or the casts throw; for example,
        // flags of 6 give 6 & 3 = 2, so shouldExecute receives false and 0, while flags of 7 give
        // true and 1.
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the changed flags equal 2, no input changed, so the group may
        // be skipped instead of rerun.
        if (composer.shouldExecute(true ^ ((intValue & 3) == 2), intValue & 1)) {
            // A new ComposeSurfaceContent is built on every execution, so it always sees the
            // current field values; the host, not this class, decides how to run it.
            this.host.invokeContent(ComposableLambdas.composableLambda(-44346382, new ComposeSurfaceContent(this.repository, this.store, this.compact ? 1 : 0, this.limit, this.sticky, this.sorter, this.presenter, this.listener, this.primaryColors, this.secondaryColors, this.tertiaryColors, this.accentColors, this.shape, this.border, this.elevated, this.typography, this.palette, this.motion, this.layout, this.animator), composer), composer, 6);
        } else {
            // When the body is not run, the composer still has to move past this group so the
            // content composed earlier is kept.
            composer.skipToGroupEnd();
        }
        // Always returns the unit value, whichever branch ran.
        return Unit.INSTANCE;
    }
}
