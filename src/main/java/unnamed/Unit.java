/*
 * Singleton unit value; INSTANCE and VALUE are one object printing kotlin.Unit.
 */
package unnamed;

public final class Unit {

    public static final Unit INSTANCE = new Unit();
    public static final Unit VALUE = INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
