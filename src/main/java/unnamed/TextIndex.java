package unnamed;

import java.util.List;

public interface TextIndex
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
     * Unless overridden, an index is not expandable, clear does nothing and there are no
     * annotations.
     */
    default boolean isExpandable() {
        return false;
    }
    
    default void clear() {
    }
    
    default List getAnnotations() {
        return CollectionUtils.EMPTY;
    }
}
