package unnamed;

/** A table point in affine form: (y + x) / 2, (y - x) / 2 and x * y * d. */
public final class PrecomputedPoint {
    public final int[] yPlusX = new int[10];
    public final int[] yMinusX = new int[10];
    public final int[] xyd = new int[10];
}
