// Stand-in for media3's player builder (the media engine is a device here, see ExoPlayerAdapter):
// the parts the app sets before it builds the ExoPlayerAdapter.
package unnamed;

import android.content.Context;

public final class PlayerBuilder {
    public final Context context;
    public final RendererFactory renderers;
    public boolean built;
    public ComponentSupplier sourceFactory;
    public ComponentSupplier loadControlFactory;
    public ConnectivityFactory bandwidthFactory;
    public EngineAudioAttributes loadPolicy;
    public boolean handleAudioFocus;
    public boolean handleNoisy;

    public PlayerBuilder(Context context, RendererFactory renderers) {
        this.context = context;
        this.renderers = renderers;
    }
}
