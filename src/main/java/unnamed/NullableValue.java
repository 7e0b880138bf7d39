/*
 * Base JSON value that stands for null. isDefined reports false, and toString returns describe(),
 * which gives "null" unless a subclass overrides it.
 */
package unnamed;

public abstract class NullableValue extends JsonValueBase {
    public static final NullableValueCompanion Companion = new NullableValueCompanion();

    public boolean isDefined() {
        return false;
    }

    public String describe() {
        return "null";
    }

    @Override
    public String toString() {
        return describe();
    }
}
