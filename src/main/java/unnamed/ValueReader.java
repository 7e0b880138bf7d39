/*
 * Reads fields of a value described by a TextIndex, one field index at a time. Typed reads return
 * primitives, readEntry returns a Decoder, readObject also takes a ContinuationHandle and an
 * Object, and size and reset act on the whole TextIndex.
 */
package unnamed;

public interface ValueReader {
    kotlinx.serialization.encoding.Decoder readEntry(TextIndex input, int fieldIndex);

    double readDouble(TextIndex input, int i);

    Object readObject(TextIndex descriptor, int fieldIndex, ContinuationHandle serializer, Object obj);

    int size(TextIndex descriptor);

    void reset(TextIndex descriptor);

    int readInt(TextIndex inp, int fieldIndex);

    char readChar(TextIndex inp, int fieldIndex);

    long readLong(TextIndex inp, int fieldIndex);

    float readFloat(TextIndex inp, int fieldIndex);

    byte readByte(TextIndex inp, int fieldIndex);

    short readShort(TextIndex inp, int fieldIndex);

    boolean readBoolean(TextIndex inp, int fieldIndex);
}
