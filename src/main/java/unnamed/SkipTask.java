/*
 * A shared m13 built with (0, 0, 3) whose a method only calls f.i(), ignoring its other arguments.
 */
package unnamed;

public final class SkipTask extends m13 {
    public static final SkipTask INSTANCE = new SkipTask(0, 0, 3);

    public SkipTask(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void a(ph0 p, vg u, t94 f, vq3 i, n13 t) {
        f.i();
    }
}
