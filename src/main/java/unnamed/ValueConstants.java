/*
 * Shared ValueBox constants that wrap the int 4, Unit, true and the double 1.0.
 */
package unnamed;

public abstract class ValueConstants {
    public static final ValueBox DEFAULT_INT = new ValueBox(Integer.valueOf(4));
    public static final ValueBox DEFAULT_OBJECT = new ValueBox(Unit.INSTANCE);
    public static final ValueBox DEFAULT_TRUE = new ValueBox(Boolean.TRUE);
    public static final ValueBox DEFAULT_DOUBLE = new ValueBox(Double.valueOf(1.0));
}
