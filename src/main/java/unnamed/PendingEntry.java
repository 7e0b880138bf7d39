package unnamed;

/** An entry waiting in a FetchSource (LambdaFunction case 0 hands it back). No member is called. */
public interface PendingEntry {
}
