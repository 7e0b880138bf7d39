package unnamed;

/**
 * Both shared instances are created once, when the class is initialised.
 */
public abstract class ThreadPools {

    public static final ResourceKey ioDispatcher;

    public static final SharedPool objectPool;

    static {
        StateDefaults state = new StateDefaults((byte) 16);
        ResourceKey key = new ResourceKey(state, (byte) 1);
        ioDispatcher = key;
        objectPool = new SharedPool();
    }
}
