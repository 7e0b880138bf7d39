package unnamed;

/**
 * The element a ContextKeyElement holds under its key (nothing of it is called).
 */
public interface CoroutineElement {
}
