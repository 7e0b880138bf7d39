package unnamed;

/** Read-only lists built by ResultBuilder. */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** The first size elements as a read-only list; the array is shared, so the builder copies before writing again. */
    public static ArrayImmutableList fromArray(int size, Object[] elements) {
        return size == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(elements, size);
    }
}
