/*
 * Adapts ValuePredicate to chars: apply unboxes a Character for matches, which rejects every char
 * unless overridden.
 */
package unnamed;

public abstract class CharPredicate implements ValuePredicate {
    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    public boolean matches(char c) {
        return false;
    }
}
