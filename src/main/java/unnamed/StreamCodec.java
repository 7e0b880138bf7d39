package unnamed;

/**
 * The stream codec a ConnectionPair pairs with its connection; no member of it is called, so it has none (plainest form; not told).
 */
public class StreamCodec {
}
