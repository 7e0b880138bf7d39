/*
 * A BoolSource whose isEnabled returns true on every call.
 */
package unnamed;

public final class TrueFlag implements BoolSource {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
