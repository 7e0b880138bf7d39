/*
 * Value type pairing a capture frame rate with a temporal layer count. equals compares both fields
 * of the same class exactly, and hashCode combines them. toString prints them under an "smta"
 * label.
 */
package unnamed;

public final class FrameRateConfig implements PayloadSource {
   public final float captureFrameRate;
   public final int temporalLayerCount;

   public FrameRateConfig(float captureFrameRate, int temporalLayerCount) {
      this.captureFrameRate = captureFrameRate;
      this.temporalLayerCount = temporalLayerCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && FrameRateConfig.class == other.getClass()) {
         FrameRateConfig frameRateConfig = (FrameRateConfig) other;
         return this.captureFrameRate == frameRateConfig.captureFrameRate
            && this.temporalLayerCount == frameRateConfig.temporalLayerCount;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Seeds with 527, then multiplies by 31 and adds the layer count: a float hash h and 2
      // layers give (h + 527) * 31 + 2.
      return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.temporalLayerCount;
   }

   @Override
   public final String toString() {
      return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.temporalLayerCount;
   }
}
