package unnamed;

/**
 * The base DefaultPlayerSession declares itself on; nothing calls a member of either, so it has
 * none (plainest form; not told).
 */
public abstract class PlayerSession {
}
