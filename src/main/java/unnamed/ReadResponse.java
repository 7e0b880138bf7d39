package unnamed;

/**
 * The response a ReadResult carries; no member of it is called, so it has none (plainest form; not told).
 */
public class ReadResponse {
}
