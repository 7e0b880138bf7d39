/*
 * Lazily cuts the pattern's text into pieces that lie between matcher hits. hasNext and next share
 * the state flag and call advance only while it is -1, so each piece is computed once. advance
 * asks the matcher for the next hit from nextIndex and builds a piece from position toward the
 * hit's start. When nothing is found or the limit is reached, it builds the final piece from
 * position to the text's end and sets nextIndex to -1, so the following advance marks the iterator
 * exhausted.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MatchIterator implements Iterator, KMappedMarker {
    public final PatternInput $pattern;
    public Provider nextMatch;
    public int matchCount;
    public int nextIndex;
    public int position;
    // -1: not yet computed, 0: exhausted, 1: next match ready
    public int state;

    public MatchIterator(PatternInput patternInput) {
        this.$pattern = patternInput;
        this.state = -1;
        CharSequence charSequence = patternInput.text;
        int length = charSequence.length();
        this.nextIndex = this.position = SearchHelpers.coerceInInt(0, 0, length);
    }

    public final void advance() {
        PatternInput patternInput = this.$pattern;
        CharSequence charSequence = patternInput.text;
        int i = this.nextIndex;
        if (i < 0) {
            this.state = 0;
            this.nextMatch = null;
            return;
        }
        int limit = patternInput.limit;
        // matchCount is counted only when the limit is positive: limit 2 allows one matcher search
        // and then the remainder piece, so at most two pieces; a limit of 0 or less sets no cap.
        // The length check ends searching once nextIndex is past the text, as after an empty match
        // at the very end.
        if ((limit > 0 && ++this.matchCount >= limit) || i > charSequence.length()) {
            this.nextMatch = new Provider(this.position, JsonUtils.lengthOf(charSequence), 1);
            this.nextIndex = -1;
        } else {
            ValuePair found = (ValuePair) patternInput.matcher.apply2(charSequence, this.nextIndex);
            if (found == null) {
                this.nextMatch = new Provider(this.position, JsonUtils.lengthOf(charSequence), 1);
                this.nextIndex = -1;
            } else {
                int matchStart = ((Number) found.first).intValue();
                int matchLength = ((Number) found.second).intValue();
                this.nextMatch = SearchHelpers.intDownTo(this.position, matchStart);
                int matchEnd = matchStart + matchLength;
                this.position = matchEnd;
                // An empty hit moves the search start one step on, so the matcher cannot find the
                // same spot again: a zero-length hit at 3 sets position 3 and nextIndex 4, while a
                // hit at 3 of length 2 sets both to 5.
                this.nextIndex = matchEnd + (matchLength != 0 ? 0 : 1);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            IterationErrors.noSuchElement();
            return null;
        }
        Provider match = this.nextMatch;
        match.getClass();
        // Clearing the piece and putting state back to -1 makes the next hasNext or next call run
        // advance again.
        this.nextMatch = null;
        this.state = -1;
        return match;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
