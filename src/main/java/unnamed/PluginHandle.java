package unnamed;

/** A plug-in a PluginLoader has loaded. */
public interface PluginHandle {
}
