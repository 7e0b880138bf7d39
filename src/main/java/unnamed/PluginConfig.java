package unnamed;

/** What a PluginLoader is told to load. */
public interface PluginConfig {
}
