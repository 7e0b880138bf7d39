/*
 * Answers a per-bounds focus check. It returns true when the owner's active focus target is no
 * longer expectedOwner. Otherwise it returns whether a one-dimensional parent search from
 * ownerView toward targetView succeeded. When that search fails, it returns null while the scope
 * reports more content, and false otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusDismissPredicate implements Function1 {
    public final Flag expectedOwner;
    public final Flag ownerView;
    public final Flag targetView;
    public final byte flags;
    public final FocusAction sink;

    public FocusDismissPredicate(Flag expectedOwner, Flag ownerView, Flag targetView, int flags, FocusAction sink) {
        this.expectedOwner = expectedOwner;
        this.ownerView = ownerView;
        this.targetView = targetView;
        // The int argument is narrowed to a byte, so only its low 8 bits are kept.
        this.flags = (byte) flags;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        BoundsScope scope = (BoundsScope) obj;
        Flag currentFocusOwner = ((FocusOwnerState) ((AndroidOwner) NodeUtils.requireOwner(this.ownerView)).getFocusOwner()).activeFocusTarget();
        if (this.expectedOwner != currentFocusOwner) {
            return Boolean.TRUE;
        }
        boolean found = OneDimensionalFocusSearch.searchFocusParent(this.ownerView, this.targetView, this.flags, this.sink);
        Boolean result = found;
        if (!found) {
            if (scope.hasMoreContent()) {
                return null;
            }
            return result;
        }
        return result;
    }
}
