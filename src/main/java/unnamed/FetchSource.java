package unnamed;

/** A source that a cancelled wait hands its pending entry back to (LambdaFunction case 0). */
public interface FetchSource {
    void canHandle(PendingEntry entry);
}
