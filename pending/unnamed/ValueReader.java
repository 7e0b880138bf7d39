package unnamed;

/**
 * Typed reads take an input and a field index; readObject, size and reset work on a descriptor
 * instead.
 */
public interface ValueReader {
    Entry readEntry(ValueInput input, int fieldIndex);

    double readDouble(ValueInput input, int i);

    Object readObject(TextIndex descriptor, int fieldIndex, ContinuationHandle serializer, Object obj);

    int size(TextIndex descriptor);

    void reset(TextIndex descriptor);

    int readInt(ValueInput inp, int fieldIndex);

    char readChar(ValueInput inp, int fieldIndex);

    long readLong(ValueInput inp, int fieldIndex);

    float readFloat(ValueInput inp, int fieldIndex);

    byte readByte(ValueInput inp, int fieldIndex);

    short readShort(ValueInput inp, int fieldIndex);

    boolean readBoolean(ValueInput inp, int fieldIndex);
}
