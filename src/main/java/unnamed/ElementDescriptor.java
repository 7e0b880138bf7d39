/*
 * Describes a serializable structure as parallel arrays indexed by element position: names, child
 * descriptors, per-element annotation lists and optional flags, all copied from a
 * NamedElementRegistry at construction. A name-to-position map is built once by pairing each name
 * with its index, so indexOf is a map lookup rather than a scan. equals compares names, type
 * arguments, counts and each child's name and kind, while hashCode is computed lazily on first use
 * and then reused.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlinx.serialization.descriptors.SerialKind;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ElementDescriptor implements TextIndex {
    public final String name;
    public final SerialKind kind;
    public final int arity;
    public final String[] elementNames;
    public final TextIndex[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    public final Map indexByName;
    public final TextIndex[] typeArguments;
    public final Lazy hashLazy;

    /**
     * arity is stored as given and not checked against the registry lists; equals walks
     * elementDescriptors up to arity, so arity must not exceed that array's length.
     */
    public ElementDescriptor(String name, SerialKind kind, int arity, List typeParameters, NamedElementRegistry builder) {
        this.name = name;
        this.kind = kind;
        this.arity = arity;
        ArrayList names = builder.names;
        Lists.validate(names);
        int index = 0;
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = Closer.toArray(builder.elements);
        this.elementAnnotations = (List[]) builder.defaultValues.toArray(new List[0]);
        ArrayList optionality = builder.flags;
        boolean[] optional = new boolean[optionality.size()];
        int size = optionality.size();
        int i1 = 0;
        // Copies each boxed flag into the primitive array; a null entry fails with
        // NullPointerException on unboxing. index and i1 advance together, so flag k lands at
        // position k.
        while (i1 < size) {
            Object flag = optionality.get(i1);
            i1++;
            optional[index] = (Boolean) flag;
            index++;
        }
        this.elementOptional = optional;
        String[] namesArray = this.elementNames;
        namesArray.getClass();
        // Tag 1 makes SwitchTask2 yield an iterator over the names array, and IndexingIterable
        // pairs each name with its index; for names ["id", "title"] the map becomes id→0, title→1.
        IndexingIterable indexed = new IndexingIterable(new SwitchTask2(namesArray, (byte) 1));
        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.hasNext()) {
                break;
            }
            IndexedValue item = (IndexedValue) indexingIterator.next();
            Object value = item.getValue();
            Integer position = item.getIndex();
            pairs.add(new Pair(value, position));
        }
        this.indexByName = MapUtils.toMap(pairs);
        this.typeArguments = Closer.toArray(typeParameters);
        RenderFailListener hashComputation = new RenderFailListener(this, (byte) 8);
        // RenderFailListener computes the hash only on the first hashCode call.
        this.hashLazy = LazyKt.lazy(hashComputation);
    }

    @Override // unnamed.TextIndex
    public final int getCount() {
        return this.arity;
    }

    @Override // unnamed.TextIndex
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.TextIndex
    public final SerialKind getSpan() {
        return this.kind;
    }

    /**
     * Element accessors index the parallel arrays directly, so a position outside them throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override // unnamed.TextIndex
    public final boolean isSelected(int i) {
        return this.elementOptional[i];
    }

    @Override // unnamed.TextIndex
    public final List getItems(int i) {
        return this.elementAnnotations[i];
    }

    @Override // unnamed.TextIndex
    public final TextIndex child(int i) {
        return this.elementDescriptors[i];
    }

    @Override // unnamed.TextIndex
    public final int indexOf(String str) {
        // A null name throws NullPointerException; a name not in the map yields -3 rather than a
        // position.
        str.getClass();
        Integer num = (Integer) this.indexByName.get(str);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    @Override // unnamed.TextIndex
    public final String getNameAt(int i) {
        return this.elementNames[i];
    }

    @Override // unnamed.TextIndex
    public final List getAnnotations() {
        // The descriptor itself reports no annotations; per-element lists come from getItems.
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ElementDescriptor) {
                TextIndex descriptor = (TextIndex) obj;
                // Only ElementDescriptor instances can match, and annotations and optional flags
                // are not compared, so descriptors differing only there are equal.
                if (getName().equals(descriptor.getName()) && Arrays.equals(this.typeArguments, ((ElementDescriptor) obj).typeArguments) && getCount() == descriptor.getCount()) {
                    for (int i = 0; i < this.arity; i++) {
                        if (!CoroutineUtilsKt.equalsNullSafe(this.elementDescriptors[i].getName(), descriptor.child(i).getName()) || !CoroutineUtilsKt.equalsNullSafe(this.elementDescriptors[i].getSpan(), descriptor.child(i).getSpan())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashLazy.getValue()).intValue();
    }

    @Override
    public final String toString() {
        return MediaUtils2.describe(this);
    }
}
