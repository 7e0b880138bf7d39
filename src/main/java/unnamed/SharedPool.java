package unnamed;

/** The shared object ThreadPools makes once (nothing is called on it; plainest form; not told). */
public final class SharedPool {
}
