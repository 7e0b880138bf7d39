// Stand-in for media3's default media source factory (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class RendererSetup {
    public final FormatRegistry registry;
    public final FlagHolder extractors;
    public Object callback;

    public RendererSetup(ActivityRegistry dataSources, FlagHolder extractors) {
        this.registry = new FormatRegistry(dataSources);
        this.extractors = extractors;
    }

    public RendererSetup setCallback(Object callback) {
        this.callback = callback;
        return this;
    }
}
