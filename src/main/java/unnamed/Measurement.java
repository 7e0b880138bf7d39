/*
 * Mutable holder for top, left and scale, each starting at zero.
 */
package unnamed;

public final class Measurement {

    public int top;
    public float scale;
    public int left;
}
