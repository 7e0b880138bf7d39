package unnamed;

/**
 * The value ListenerRegistry2 keeps beside its listeners; no member of it is called, so it has
 * none (plainest form; not told).
 */
public interface ListenerValue {
}
