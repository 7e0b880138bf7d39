package unnamed;

/**
 * Two-argument function over untyped values; implementations cast their arguments.
 */
public interface BinaryFunction extends FunctionMarker {
    Object apply2(Object p0, Object p1);
}
