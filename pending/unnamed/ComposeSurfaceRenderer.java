package unnamed;

/**
 * Composable body that passes every captured value on to ComposeSurfaceContent.
 */
public final class ComposeSurfaceRenderer implements BinaryFunction {
    public final ComposableLambda3 host;
    public final SurfaceStyle repository;
    public final StateStore store;
    public final boolean compact;
    public final int limit;
    public final boolean sticky;
    public final SorterType sorter;
    public final Presenter presenter;
    public final ListenerHolder listener;
    public final Color3 primaryColors;
    public final Color3 secondaryColors;
    public final Color3 tertiaryColors;
    public final Color3 accentColors;
    public final BackgroundRunner shape;
    public final StateHolder border;
    public final boolean elevated;
    public final ObservableState typography;
    public final CoroutineScope2 palette;
    public final MotionHandler motion;
    public final IntTransform layout;
    public final AnimatorSpec animator;

    public ComposeSurfaceRenderer(ComposableLambda3 host, SurfaceStyle repository, StateStore store, int compact, int limit, boolean sticky, SorterType sorter, Presenter presenter, ListenerHolder listener, Color3 primaryColors, Color3 secondaryColors, Color3 tertiaryColors, Color3 accentColors, BackgroundRunner shape, StateHolder border, boolean elevated, ObservableState typography, CoroutineScope2 palette, MotionHandler motion, IntTransform layout, AnimatorSpec animator) {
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
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the changed flags equal 2, no input changed, so the group may
        // be skipped instead of rerun.
        if (composer.shouldExecute(intValue & 1, true ^ ((intValue & 3) == 2))) {
            this.host.invokeContent(ComposableLambdas.composableLambda(-44346382, new ComposeSurfaceContent(this.repository, this.store, this.compact ? 1 : 0, this.limit, this.sticky, this.sorter, this.presenter, this.listener, this.primaryColors, this.secondaryColors, this.tertiaryColors, this.accentColors, this.shape, this.border, this.elevated, this.typography, this.palette, this.motion, this.layout, this.animator), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // Always returns the unit value, whichever branch ran.
        return UnitValue.INSTANCE;
    }
}
