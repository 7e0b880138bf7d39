/*
 * Finds user-perceived character boundaries in text by delegating following and preceding to the
 * JDK character BreakIterator.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends UtilityBase {
    public final BreakIterator iterator;

    public CharacterBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The iterator is given a String copy of the text, so later changes to a mutable
        // CharSequence are not seen by it.
        characterInstance.setText(charSequence.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int i) {
        return this.iterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.iterator.preceding(i);
    }
}
