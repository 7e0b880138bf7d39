package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats one element for joinToString; the byte picks the form. Case 0: a byte as two lowercase hex
 * digits. Other cases are added by the parts whose files use them.
 */
public final class ByteFormatter implements Function1<Object, CharSequence> {
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object value) {
        switch (kind) {
            case 0:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("ByteFormatter case " + kind);
        }
    }
}
