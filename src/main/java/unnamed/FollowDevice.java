/*
 * Immutable value of a model string and a long, also exposed under the names name and savedAt;
 * equality and hashing use only model and at.
 */
package unnamed;

public final class FollowDevice {
   public final String model;
   public final long at;
   /** model and at under the names FavouritesLambda reads them by. */
   public final String name;
   public final long savedAt;

   public FollowDevice(long at, String model) {
      super();
      this.model = model;
      this.at = at;
      this.name = model;
      this.savedAt = at;
   }

   @Override
   public final boolean equals(Object other) {
      // model must be non-null, since both equals and hashCode call methods on it.
      if (this != other) {
         if (other instanceof FollowDevice) {
            FollowDevice device = (FollowDevice) other;
            if (this.model.equals(device.model) && this.at == device.at) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Example: model with hash h and at 5 hash to h * 31 + 5.
      return this.model.hashCode() * 31 + Long.hashCode(this.at);
   }

   @Override
   public final String toString() {
      StringBuilder builder = Strings.startBuilder(this.at, "FollowDevice(model=", this.model, ", at=");
      builder.append(")");
      return builder.toString();
   }
}
