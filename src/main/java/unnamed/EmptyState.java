/*
 * A singleton modifier element whose equality is identity, so uses of the shared INSTANCE compare
 * equal, with a fixed hash code to match.
 */
package unnamed;

final class EmptyState extends ModifierElementBase {
    public final static EmptyState INSTANCE;

    public EmptyState() {
    }

    @Override
    public final void handle(BaseController controller) {
        EmptyStateController node = (EmptyStateController) controller;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return -1063782265;
    }

    static {
        INSTANCE = new EmptyState();
    }
}
