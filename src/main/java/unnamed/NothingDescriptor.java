package unnamed;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

import java.util.List;

/**
 * The descriptor of kotlin.Nothing (NothingSerializer's): an object kind with no elements; every
 * indexed accessor throws IllegalStateException. Only the one instance equals it.
 */
public final class NothingDescriptor implements TextIndex {
    public static final NothingDescriptor INSTANCE = new NothingDescriptor();

    private NothingDescriptor() {
    }

    @Override
    public String getName() {
        return "kotlin.Nothing";
    }

    @Override
    public SerialKind getSpan() {
        return StructureKind.OBJECT.INSTANCE;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public String getNameAt(int index) {
        throw noElements();
    }

    @Override
    public boolean isSelected(int index) {
        throw noElements();
    }

    @Override
    public int indexOf(String name) {
        throw noElements();
    }

    @Override
    public TextIndex child(int index) {
        throw noElements();
    }

    @Override
    public List getItems(int index) {
        throw noElements();
    }

    private static IllegalStateException noElements() {
        return new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }

    @Override
    public int hashCode() {
        return getName().hashCode() + getSpan().hashCode() * 31;
    }

    @Override
    public String toString() {
        return "NothingSerialDescriptor";
    }
}
