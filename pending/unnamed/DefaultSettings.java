/*
 * Holds one shared GlDelegate built at class load; its derived field is delegate.derive() when
 * FeatureFlags.isEnabled() is true, otherwise null.
 */
package unnamed;

public final class DefaultSettings {
    public static final GlDelegate settings;

    static {
        GlDelegate derivedDelegate;
        GlDelegate delegate = new GlDelegate((byte) 7, '\0');
        if (FeatureFlags.isEnabled()) {
            derivedDelegate = delegate.derive();
        } else {
            derivedDelegate = null;
        }
        delegate.derived = derivedDelegate;
        settings = delegate;
    }
}
