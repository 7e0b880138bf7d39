package unnamed;

/** An Ed25519 point being accumulated: (X:Y:Z) with T = U * V kept as its two factors. */
public final class AccumulatorPoint {
    public final int[] x = new int[10];
    public final int[] y = new int[10];
    public final int[] z = new int[10];
    public final int[] u = new int[10];
    public final int[] v = new int[10];
}
