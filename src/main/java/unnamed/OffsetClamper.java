/*
 * For a positive consumed, returns the part that ends beyond max, capped at consumed. Example:
 * current 90, consumed 20, max 100 gives 10; a result at or below max gives 0.
 */
package unnamed;

public interface OffsetClamper {
   FeatureTrue defaults = FeatureTrue.INSTANCE;

   default float clampDelta(float consumed, float current, float max) {
      defaults.getClass();
      float end = current + consumed;
      if ((!(consumed >= 0.0F) || !(end <= max)) && (!(consumed < 0.0F) || !(end > max))) {
         float absConsumed = Math.abs(consumed);
         float overshoot = end - max;
         if (absConsumed < Math.abs(overshoot)) {
            overshoot = consumed;
         }

         return overshoot;
      } else {
         return 0.0F;
      }
   }
}
