package unnamed;

/**
 * The steps of a data class's toString and hashCode that the entities call by this name.
 */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** "prefix" + id + label + value, to be continued. */
    public static StringBuilder builderWithLong(long id, String prefix, String label, Object value) {
        return new StringBuilder(prefix).append(id).append(label).append(value);
    }

    /** One step of the 31-based fold: (result + hash of value) * multiplier. */
    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }
}
