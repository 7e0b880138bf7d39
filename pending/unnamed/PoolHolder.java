/*
 * Holds two static pools, each built once at class load from its own provider.
 */
package unnamed;

public abstract class PoolHolder {
   public static final Pool primaryPool = new Pool(new Factory((byte) 29));
   public static final Pool secondaryPool = new Pool(new DefaultSingletonProvider((byte) 0));
}
