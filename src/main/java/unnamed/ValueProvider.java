package unnamed;

/** Gives a value each time it is asked, such as the clock's nanoseconds. */
public interface ValueProvider {
    Object provide();
}
