package unnamed;

/**
 * Runs a step against a decode context and exposes its text index.
 */
public interface ContinuationHandle {
    Object execute(kotlinx.serialization.encoding.Decoder ctx);
    TextIndex getState();
}
