/*
 * Adds nothing to ViewStyleState; its constructor only forwards the config.
 */
package unnamed;

public final class ScopedCompatWrapper extends ViewStyleState {

    public ScopedCompatWrapper(
            ViewStyleConfig config) {
        super(config);
    }
}
