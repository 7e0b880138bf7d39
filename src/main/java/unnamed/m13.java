package unnamed;

/** SkipTask's base: an operation built with three counts, run by a with five values (only what SkipTask calls; plainest form; not told). */
public abstract class m13 {
    public final int a;
    public final int b;
    public final int c;

    public m13(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public abstract void a(ph0 p, vg u, t94 f, vq3 i, n13 t);
}
