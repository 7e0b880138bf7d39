/*
 * Holds two shared static defaults: a TypedFunctionSwitch built with tag 14, and a long packed by
 * ConstraintPacking.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final TypedFunctionSwitch defaultCodec = new TypedFunctionSwitch((byte) 14);
    public static final long defaultDuration = ConstraintPacking.pack(0, 0, 0, 0, 15);
}
