package unnamed;

/**
 * The producer a ProducerCancelledException names as its cause; no member of it is called, so it has none (plainest form; not told).
 */
public class Cause {
}
