/*
 * Marker type whose instances all compare equal and hash to 0. Loading the class calls
 * ValueCodes.of for 0, 1 and 2.
 */
package unnamed;

public final class EmptyMarker2 {

    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();

    static {
        ValueCodes.of(0);
        ValueCodes.of(1);
        ValueCodes.of(2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof EmptyMarker2;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
