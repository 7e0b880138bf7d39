package unnamed;

/** ReleaseTask's base: built with a flag, runs b() (only what ReleaseTask calls; plainest form; not told). */
public abstract class iz2 {
    public final boolean a;

    public iz2(boolean a) {
        this.a = a;
    }

    public abstract void b();
}
