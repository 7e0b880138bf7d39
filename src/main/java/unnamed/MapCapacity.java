package unnamed;

/** kotlin.collections.mapCapacity under the name the details screens call it by (= MapUtils). */
public final class MapCapacity {
    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }

    private MapCapacity() {
    }
}
