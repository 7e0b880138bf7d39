/*
 * Adapts a Lifecycle to SourceProvider2 by returning the stored Lifecycle from getSource.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ProviderWrapper implements SourceProvider2 {
   public final Lifecycle provider;

   public ProviderWrapper(Lifecycle provider) {
      super();
      this.provider = provider;
   }

   @Override
   public final Lifecycle getSource() {
      return this.provider;
   }
}
