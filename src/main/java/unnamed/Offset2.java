/*
 * Immutable pair of integer x and y coordinates.
 */
package unnamed;

public final class Offset2 {
    public final int x;
    public final int y;

    public Offset2(int i, int i2) {
        this.x = i;
        this.y = i2;
    }
}
