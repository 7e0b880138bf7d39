/*
 * Describes a serializable primitive by name and kind, with no child elements. getCount returns 0,
 * and indexOf, getNameAt, getItems, child and isSelected all throw IllegalStateException with a
 * message naming the descriptor. Equality and hash depend on both the name and the kind, while
 * toString shows only the name.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

import java.util.List;

public final class PrimitiveDescriptor implements TextIndex {
    public final String serialName;
    public final SerialKind kind;

    public PrimitiveDescriptor(String serialName, SerialKind kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public final int indexOf(String s) {
        // s is dereferenced first, so a null argument fails with NullPointerException before the
        // no-elements error.
        s.getClass();
        throwNoElements();
        // throwNoElements always throws, so this line is never reached; it lets the method compile
        // without a return value.
        throw null;
    }

    @Override
    public final String getName() {
        return serialName;
    }

    @Override
    public final SerialKind getSpan() {
        return kind;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final String getNameAt(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PrimitiveDescriptor) {
                PrimitiveDescriptor other = (PrimitiveDescriptor) o;
                String otherName = other.serialName;
                if (this.serialName.equals(otherName) && kind.equals(other.kind)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final List getItems(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final int hashCode() {
        int hashCode = serialName.hashCode();
        // With a name hash h and a kind hash k the result is 31k + h.
        return kind.hashCode() * 31 + hashCode;
    }

    @Override
    public final TextIndex child(int i) {
        throwNoElements();
        throw null;
    }

    @Override
    public final boolean isSelected(int i) {
        throwNoElements();
        throw null;
    }

    public final void throwNoElements() {
        // The message is built from the serial name, so every accessor that throws names this
        // descriptor.
        throw new IllegalStateException(Strings.append(new StringBuilder("Primitive descriptor "), serialName, " does not have elements"));
    }

    @Override
    public final String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
