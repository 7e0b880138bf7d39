package unnamed;

import android.content.Context;

/** What a PluginLoader is told to load with: the density of a context's display (DebugOverlayState's density helper). */
public interface PluginConfig {
    float getDensity(Context context);
}
