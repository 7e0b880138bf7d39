package unnamed;

/**
 * The source row a LighterCopy pairs with its quality; no member of it is called, so it has none (plainest form; not told).
 */
public class ContentRow {
}
