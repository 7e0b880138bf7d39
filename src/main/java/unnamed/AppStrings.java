package unnamed;

/**
 * The app's own holder of shared strings. UpdateMessages reads VALUE; the first commit does not
 * tell its text, so it stays unset (plainest form; not told).
 */
public final class AppStrings {
    private AppStrings() {}

    public static String VALUE;

    /** The app's label as the channel action sheet reads it (into a local it does not use); not told, so unset. */
    public static String appLabel;

    /** The settings' app update row's name for the same string (UpdateChannelContent), unset like it. */
    public static String value;
}
