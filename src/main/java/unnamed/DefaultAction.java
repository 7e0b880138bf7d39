package unnamed;

/**
 * Defaults2's shared instance of kind 1. Nothing in the first commit calls a member of it, so it
 * holds only its kind (plainest form; not told).
 */
public final class DefaultAction {
    public final byte kind;

    public DefaultAction(byte kind) {
        this.kind = kind;
    }
}
