package unnamed;

/**
 * The value ResultHolder and HostBinding keep (MessageRunnable, held out, reads its events: its owner
 * adds them). Nothing of it is called here (plainest form; not told).
 */
public class ValueType {
}
