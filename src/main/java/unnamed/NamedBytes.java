/*
 * Immutable pairing of a name with a byte array.
 */
package unnamed;

public final class NamedBytes {

    public final byte[] bytes;
    public final String name;

    public NamedBytes(String str, byte[] bArr) {
        this.name = str;
        this.bytes = bArr;
    }
}
