package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int position;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return position == endIndex ? CharacterIterator.DONE : text.charAt(position);
    }

    @Override
    public final char first() {
        position = 0;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return endIndex;
    }

    @Override
    public final int getIndex() {
        return position;
    }

    @Override
    public final char last() {
        if (endIndex != 0) {
            position = endIndex - 1;
            return text.charAt(position);
        }
        position = endIndex;
        return CharacterIterator.DONE;
    }

    @Override
    public final char next() {
        position++;
        if (position >= endIndex) {
            position = endIndex;
            return CharacterIterator.DONE;
        }
        return text.charAt(position);
    }

    @Override
    public final char previous() {
        if (position <= 0) {
            return CharacterIterator.DONE;
        }
        position--;
        return text.charAt(position);
    }

    @Override
    public final char setIndex(int position) {
        if (position <= endIndex && position >= 0) {
            this.position = position;
            return current();
        }
        Log3.fail("invalid position");
        return '\u0000';
    }
}
