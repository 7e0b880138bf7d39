/*
 * A CharSequence over a char array that is not copied. Its length starts at the array size, and
 * because the field is public it can be set lower. subSequence and toString copy characters
 * through StringPrefixUtil, up to length.
 */
package unnamed;

public final class CharArrayBuffer implements CharSequence {
    public final char[] chars;
    public int length;

    public CharArrayBuffer(char[] buffer) {
        chars = buffer;
        length = buffer.length;
    }

    @Override
    public final char charAt(int index) {
        return chars[index];
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        // The end is clamped to length. For example, length 5 with an end of 8 copies up to index
        // 5.
        int min = Math.min(endIndex, length);
        return StringPrefixUtil.copyChars(chars, startIndex, min);
    }

    @Override
    public final String toString() {
        return StringPrefixUtil.copyChars(chars, 0, Math.min(length, length));
    }

    @Override
    public final int length() {
        return length;
    }
}
