/*
 * A modifier element that creates a FocusRestorerNode holding the fallback function. On update it
 * replaces the existing node's fallback rather than creating a new node. Equality and hashCode
 * depend only on fallback, so elements with equal fallbacks compare equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class FocusRestorerElement extends ModifierElementBase {

    public final Function0 fallback;

    public FocusRestorerElement(Function0 fallback) {
        this.fallback = fallback;
    }

    @Override
    public final BaseController create() {
        return new FocusRestorerNode(this.fallback);
    }

    @Override
    public final void update(BaseController baseController) {
        ((FocusRestorerNode) baseController).fallback = this.fallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRestorerElement)) {
            return false;
        }
        // The null-safe comparison lets two elements that both have a null fallback compare equal.
        if (!MediaDownloadUi.equalsNullSafe(this.fallback, ((FocusRestorerElement) obj).fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null fallback hashes to 0, which stays consistent with the null-safe equals.
        return this.fallback == null ? 0 : this.fallback.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRestorerElement(fallback=" + this.fallback + ')';
    }
}
