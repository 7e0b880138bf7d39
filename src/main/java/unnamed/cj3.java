package unnamed;

/**
 * A predicate on one value, as CharPredicate implements it.
 */
public interface cj3 {
    boolean apply(Object obj);
}
