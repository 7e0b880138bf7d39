package unnamed;

/** The class LazyLogger's logger is named after (only its class is used; plainest form; not told). */
public final class k0 {
}
