/*
 * Describes a serialized structure through its own member names. Its default methods forward each
 * kotlinx SerialDescriptor member to those names, so an implementation can be passed wherever a
 * SerialDescriptor is taken. Implementers supply the name, kind, element count, element names,
 * index lookup, per-element annotations, optionality and child descriptors; annotations,
 * expandability and clear have defaults.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface TextIndex extends SerialDescriptor
{
    String getName();
    
    kotlinx.serialization.descriptors.SerialKind getSpan();
    
    int getCount();
    
    String getNameAt(final int index);
    
    boolean isSelected(final int index);
    
    int indexOf(final String name);
    
    TextIndex child(final int index);
    
    List getItems(final int index);
    
    /**
     * No element is expandable unless an implementation overrides this.
     */
    default boolean isExpandable() {
        return false;
    }
    
    default void clear() {
    }
    
    /**
     * Descriptor-level annotations default to the shared empty list.
     */
    default List getAnnotations() {
        return CollectionUtils.EMPTY;
    }

    /* The served descriptor's members under the copy's names (the copy is kotlinx's SerialDescriptor, as
       Decoder.beginStructure takes it); not nullable and not inline, as the served interface's own defaults. */
    @Override
    default String getSerialName() {
        return getName();
    }

    @Override
    default SerialKind getKind() {
        return getSpan();
    }

    @Override
    default boolean isNullable() {
        return false;
    }

    @Override
    default boolean isInline() {
        return false;
    }

    @Override
    default int getElementsCount() {
        return getCount();
    }

    @Override
    default String getElementName(int index) {
        return getNameAt(index);
    }

    @Override
    default int getElementIndex(String name) {
        return indexOf(name);
    }

    @Override
    default List getElementAnnotations(int index) {
        return getItems(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        // Children are TextIndex values, so nested descriptors forward through the same defaults.
        return child(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        // An element is optional exactly when isSelected returns true for its index.
        return isSelected(index);
    }
}
