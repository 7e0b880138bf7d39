/*
 * Exposes two shared RequestResolver constants, taken from ServedSharing.EAGERLY and
 * ServedSharing.LAZILY.
 */
package unnamed;

public final class SharedStyles {
    public static final RequestResolver styleA = ServedSharing.EAGERLY;
    public static final RequestResolver styleB = ServedSharing.LAZILY;
}
