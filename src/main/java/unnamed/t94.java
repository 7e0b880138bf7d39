package unnamed;

/** The third value an m13 operation is run with; SkipTask calls its i (only that member; plainest form; not told). */
public interface t94 {
    void i();
}
