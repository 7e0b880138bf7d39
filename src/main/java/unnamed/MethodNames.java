package unnamed;

/**
 * The default method name HttpMethods.Named is built with. The first commit does not tell its text,
 * so it stays unset (plainest form; not told).
 */
public final class MethodNames {
    private MethodNames() {}

    public static String DEFAULT_NAME;
}
