package unnamed;

/** A value an m13 operation is run with (a parameter type only; nothing is called on it; plainest form; not told). */
public interface ph0 {
}
