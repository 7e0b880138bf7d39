/*
 * Four constants: SCRUB, BRIGHTNESS, VOLUME and SWIPE. The enum has no fields or behaviour.
 */
package unnamed;

public enum ScrubMode {
    SCRUB,
    BRIGHTNESS,
    VOLUME,
    SWIPE;

    ScrubMode() {
    }
}
