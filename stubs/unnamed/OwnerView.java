package unnamed;

/**
 * Stand-in for Compose UI's Owner (the root view of a layout tree, internal to the served
 * runtime) as the first commit's copy of its focus search reads it: the tree's focus owner.
 */
public class OwnerView {
    private final FocusOwnerImpl focusOwner = new FocusOwnerImpl();

    public final FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }
}
