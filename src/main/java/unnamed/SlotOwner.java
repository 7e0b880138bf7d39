package unnamed;

/**
 * The owner a SlotEntry belongs to; no member of it is called, so it has none (plainest form; not told).
 */
public class SlotOwner {
}
