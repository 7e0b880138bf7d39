package unnamed;

import java.io.IOException;

/** A text codec over an alphabet, with an optional padding character (HexCodec is one). */
public abstract class BaseCodec {
    public final CodecAlphabet alphabet;
    public final Character paddingChar;

    public BaseCodec(CodecAlphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    /** Appends the text of the first count bytes to target. */
    public abstract void encode(StringBuilder target, byte[] bytes, int count) throws IOException;

    /** Decodes chars into target and returns how many bytes were written. */
    public abstract int decode(byte[] target, CharSequence chars) throws InvalidEncodingException;

    /** The same codec over another alphabet or padding. */
    public abstract BaseCodec newInstance(CodecAlphabet alphabet, Character paddingChar);
}
