package unnamed;

/** An Ed25519 point in extended coordinates (X:Y:Z:T), T = XY/Z, each a ten-limb field element. */
public final class ExtendedPoint {
    public final int[] x = new int[10];
    public final int[] y = new int[10];
    public final int[] z = new int[10];
    public final int[] t = new int[10];
    /** How many coordinates besides x the callers use; all points here are made with 3. */
    public final byte kind;

    public ExtendedPoint(byte kind) {
        this.kind = kind;
    }
}
