/*
 * Builds one shared ResourceKey from a PoolFactory at class load.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final ResourceKey defaultSpec;

    static {
        PoolFactory factory = new PoolFactory((byte) 28);
        defaultSpec = new ResourceKey(factory, (byte) 0);
    }
}
