package unnamed;

/** AbstractBaseView's base: keeps the flags it is built with (only what AbstractBaseView calls; plainest form; not told). */
public abstract class BaseView {
    public final int flags;

    public BaseView(int flags) {
        this.flags = flags;
    }
}
