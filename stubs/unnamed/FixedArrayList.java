// Stand-in for Guava's regular immutable list (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class FixedArrayList<E> extends FixedList<E> {
    public static final FixedArrayList EMPTY = new FixedArrayList<>(new Object[0]);

    FixedArrayList(Object[] items) {
        super(items);
    }
}
