package unnamed;

import java.io.IOException;

/**
 * The bytes an extractor reads from: read on, or peek ahead from the peek position without
 * consuming. The sniffers call the forms without a checked exception; theirs pass a read error
 * on unchanged.
 */
public interface ExtractorInput {
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException;

    long getPosition();

    /** Where the next peek starts, from the start of the input. */
    long getPeekPosition();

    /** The input's length, -1 when unknown. */
    default long getLength() {
        return -1L;
    }

    /** peekFully that may end cleanly before the first byte (false) when allowEndOfInput. */
    default boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return peekFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw ExtractorInputs.rethrow(e);
        }
    }

    default void peekFully(byte[] target, int offset, int length) {
        peekFullyOrEnd(target, offset, length, false);
    }

    default void readFully(byte[] target, int offset, int length) {
        try {
            readFully(target, offset, length, false);
        } catch (IOException e) {
            throw ExtractorInputs.rethrow(e);
        }
    }

    default void advancePeekPosition(int length) {
        try {
            advancePeekPosition(length, false);
        } catch (IOException e) {
            throw ExtractorInputs.rethrow(e);
        }
    }

    /** Reads and drops the next {@code length} bytes. */
    default void skipFully(int length) {
        try {
            readFully(new byte[length], 0, length, false);
        } catch (IOException e) {
            throw ExtractorInputs.rethrow(e);
        }
    }
}
