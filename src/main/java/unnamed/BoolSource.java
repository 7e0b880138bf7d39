package unnamed;

/** A yes/no setting read on demand (TrueFlag's base: only the member it implements; plainest form; not told). */
public interface BoolSource {
    boolean isEnabled();
}
