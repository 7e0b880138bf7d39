package unnamed;

/** The outcome of an operation; Failed carries the message of one that failed. */
public interface OperationResult {
}
