package unnamed;

/**
 * The sink EmitAdapter is built with.
 */
public interface TargetHandle extends TargetSink {
}
