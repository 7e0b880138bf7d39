/*
 * Builds a new StoreHolder from the given store and extras on each call.
 */
package unnamed;

public final class ProviderFactory2 implements HolderFactory {
    @Override
    public final Holder create(HolderStore store, FactoryExtras extras) {
        return new StoreHolder(store, extras);
    }
}
