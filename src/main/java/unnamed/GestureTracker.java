/*
 * Classifies a drag into one gesture the first time its distance exceeds the touch slop, then
 * keeps returning that choice. A mostly horizontal drag becomes SCRUB and a vertical one becomes
 * SWIPE. When edge gestures are enabled, a vertical drag is remapped by the zone the start x falls
 * in. Zone ordinals 0 and 2 turn it into BRIGHTNESS and VOLUME, and ordinal 1 keeps SWIPE.
 */
package unnamed;

public final class GestureTracker {
   public final boolean edgeGesturesEnabled;
   public final float positionX;
   public final float touchSlop;
   public final float width;
   public ScrubMode lockedGesture;

   public GestureTracker(float positionX, float width, boolean edgeGesturesEnabled, float touchSlop) {
      this.positionX = positionX;
      this.width = width;
      this.edgeGesturesEnabled = edgeGesturesEnabled;
      this.touchSlop = touchSlop;
   }

   // Locks onto the first gesture that moves past the touch slop.
   public final ScrubMode resolveGesture(float dx, float dy) {
      // Distance is the hypotenuse: dx 3 and dy 4 give 5, which locks only if the slop is below 5.
      // Until then the method returns null.
      if (this.lockedGesture == null && (float) Math.hypot(dx, dy) > this.touchSlop) {
         ScrubMode gesture;
         // Equal magnitudes count as vertical.
         if (Math.abs(dx) > Math.abs(dy)) {
            gesture = ScrubMode.SCRUB;
         } else {
            gesture = ScrubMode.SWIPE;
            if (this.edgeGesturesEnabled) {
               GestureZone zone = GestureZone.MIDDLE;
               // A width of zero or less keeps MIDDLE.
               if (!(this.width <= 0.0F)) {
                  // With width 1000, x below 400 is LEFT, above 600 is RIGHT, and 400 to 600 stays
                  // MIDDLE.
                  if (this.positionX < 0.4F * this.width) {
                     zone = GestureZone.LEFT;
                  } else if (this.positionX > this.width * 0.6F) {
                     zone = GestureZone.RIGHT;
                  }
               }
               int ordinal = zone.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        // An ordinal outside 0 to 2 returns null without locking, so a later call
                        // tries again.
                        Errors.noWhenBranchMatched();
                        return null;
                     }
                     gesture = ScrubMode.VOLUME;
                  }
               } else {
                  gesture = ScrubMode.BRIGHTNESS;
               }
            }
         }
         this.lockedGesture = gesture;
      }
      return this.lockedGesture;
   }
}
