package unnamed;

/** What a PluginLoader has loaded: a window's metrics (PluginResult). */
public interface PluginHandle {
}
