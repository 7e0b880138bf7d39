package unnamed;

/**
 * A predicate on one value, as CharPredicate implements it.
 */
public interface ValuePredicate {
    boolean apply(Object obj);
}
