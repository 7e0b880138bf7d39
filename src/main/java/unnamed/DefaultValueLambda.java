package unnamed;

/**
 * The value ModuleHolder's state starts with: a lambda whose kind picks its case (kind 0 there).
 * Only the constructor is called.
 */
public final class DefaultValueLambda {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }
}
