package unnamed;

/**
 * A mutable cell a closure shares with the code that made it (what Kotlin's Ref.ObjectRef is for
 * a captured var), e.g. the merged HTTP/2 settings Scope kind 17 hands to kind 18.
 */
public final class ValueRef {
    public Object value;
}
