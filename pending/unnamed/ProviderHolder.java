/*
 * A SourceProvider2 that also exposes a BackCallbackHolder through getProvider.
 */
package unnamed;

public interface ProviderHolder extends SourceProvider2 {
    BackCallbackHolder getProvider();
}
