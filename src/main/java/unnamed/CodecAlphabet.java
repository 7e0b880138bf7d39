package unnamed;

import java.util.Arrays;

/** The characters of a text codec (e.g. the 16 hex digits) and the value of each. */
public final class CodecAlphabet {
    public final char[] chars;
    private final byte[] values = new byte[128];

    public CodecAlphabet(char[] chars) {
        this.chars = chars;
        Arrays.fill(values, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            values[chars[i]] = (byte) i;
        }
    }

    /** The value of one character; a character outside the alphabet is an InvalidEncodingException. */
    public int decode(char c) throws InvalidEncodingException {
        if (c >= 128 || values[c] == -1) {
            throw new InvalidEncodingException("Unrecognized character: " + c);
        }
        return values[c];
    }
}
