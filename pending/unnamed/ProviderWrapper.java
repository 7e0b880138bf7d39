package unnamed;

/**
 * Hands back the wrapped handler unchanged through getSource.
 */
public final class ProviderWrapper implements SourceProvider2 {
   public final Handler2 provider;

   public ProviderWrapper(Handler2 provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Handler2 getSource() {
      return this.provider;
   }
}
