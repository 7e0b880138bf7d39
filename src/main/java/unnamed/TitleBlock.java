package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Replays PlayerOverlayKt.titleWithSubtitle with its first arguments.
 */
public final class TitleBlock implements BinaryFunction {
    public final String title;
    public final String subtitle;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public TitleBlock(String title, String subtitle, boolean loading, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply2(Object object, Object o1) {
        Composer composer = (Composer) object;
        ((Integer) o1).getClass();
        PlayerOverlayKt.titleWithSubtitle(title, subtitle, loading, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
