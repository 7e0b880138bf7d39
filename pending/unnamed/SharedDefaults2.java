/*
 * Holds one shared static ResourceKey built from fixed byte arguments.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final ResourceKey defaultSpec = new ResourceKey(new PoolFactory((byte) 10), (byte) 1);
}
