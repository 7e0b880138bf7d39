package unnamed;

/** The class i82's logger is named after (only its class is used; plainest form; not told). */
public final class k0 {
}
