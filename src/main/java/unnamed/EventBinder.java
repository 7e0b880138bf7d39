package unnamed;

/** Receives the events a PayloadSource binds. */
public interface EventBinder {
}
