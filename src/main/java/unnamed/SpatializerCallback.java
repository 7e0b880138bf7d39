/*
 * Runs the stored Runnable whenever the Spatializer reports a change in either availability or
 * enabled state, ignoring which one changed and its new value.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerCallback implements Spatializer.OnSpatializerStateChangedListener {
    public final Runnable callback;

    public SpatializerCallback(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.callback.run();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.callback.run();
    }
}
