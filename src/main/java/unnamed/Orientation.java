/*
 * Two-constant enum for vertical and horizontal; ordinals follow declaration order.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal;

    Orientation() {
    }
}
