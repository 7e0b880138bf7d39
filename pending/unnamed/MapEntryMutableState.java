/*
 * Map entry that writes value changes back into the builder being iterated, then resynchronises
 * the iterator that owns it. setValue keeps the entry's own copy current and puts the key into the
 * builder. If iteration is still in progress, it moves the iterator's cursor back to where it was,
 * and it adopts the builder's new modification count.
 */
package unnamed;

public final class MapEntryMutableState extends KeyValueEntry implements MutableMapEntry {
    public Object value;
    public final EntryIterator parentIterator;

    public MapEntryMutableState(EntryIterator entryIterator, Object obj, Object obj2) {
        super(obj, obj2);
        this.parentIterator = entryIterator;
        this.value = obj2;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object obj3 = this.value;
        this.value = obj;
        BuilderIterator iterator = (BuilderIterator) this.parentIterator.base;
        MapBuilder builder = iterator.builder;
        Object key = this.key;
        // If the key has since left the builder, only this entry's copy changes and nothing is
        // written back.
        if (!builder.containsKey(key)) {
            return obj3;
        }
        boolean z = iterator.hasNext;
        if (z) {
            if (!z) {
                IterationErrors.illegalState();
                return null;
            }
            // The key under the cursor is captured before put so that resetPath can walk back to
            // that same key by its hash.
            NodeCursor cursor = iterator.path[iterator.pathLastIndex];
            Object currentKey = cursor.buffer[cursor.index];
            builder.put(key, obj);
            // restore the iteration position after the structural change
            iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
        } else {
            builder.put(key, obj);
        }
        // Records the builder's count after this write as the one the iterator expects.
        iterator.expectedModCount = builder.modCount;
        return obj3;
    }
}
