package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * The channel screens' name for what the theme provides (AppTheme: the hub, the navigator and the
 * settings) and for the theme's small parts they draw: the channel logo (Surfaces.Caption), the
 * progress bar, the ticking clock and the timed loader.
 */
public final class AppLocals {
    public static final ProvidableCompositionLocal LOCAL_NAVIGATOR = AppTheme.localNavigator;
    public static final ProvidableCompositionLocal LOCAL_SETTINGS = AppTheme.LOCAL_SETTINGS;

    private AppLocals() {
    }

    public static MarqueeHub appState(Composer composer) {
        return AppTheme.appState(composer);
    }

    public static MarqueeHub currentAppState(Composer composer) {
        return AppTheme.appState(composer);
    }

    /** The share of [start, end) gone at now, 0 to 1. */
    public static float progress(long start, long end, long now) {
        return end <= start ? 0.0F : RangesKt.coerceIn((float) (now - start) / (float) (end - start), 0.0F, 1.0F);
    }

    public static void progressBar(float value, float height, int changed, int defaults, Composer composer, Modifier modifier) {
        Surfaces.ProgressBar(value, height, changed, defaults, composer, modifier);
    }

    public static void channelLogo(String name, String logo, float size, Modifier modifier, Composer composer, int changed) {
        Surfaces.Caption(name, logo, size, modifier, composer, changed);
    }

    /** The channel's quality badge (ChannelScreen's channel row): PlayerUi.qualityBadge, same values. */
    public static void qualityBadge(String quality, Modifier modifier, Composer composer, int changed) {
        PlayerUi.qualityBadge(quality, modifier, composer, changed);
    }

    public static MutableState rememberNow(int changed, int defaults, long intervalMs, Composer composer) {
        return Surfaces.rememberTicker(changed, defaults, intervalMs, composer);
    }

    public static MutableState rememberChannels(Object[] keys, Function1 loader, Composer composer, int changed, int defaults) {
        return Surfaces.rememberTimedState(keys, loader, composer, changed, defaults);
    }
}
