package unnamed;

/** The value ResultSupplier hands on in a one-element list (only its type is used; plainest form; not told). */
public interface sg0 {
}
