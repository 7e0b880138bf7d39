package unnamed;

/**
 * Adds no members. An implementer needs only what Lifecycle declares.
 */
public interface DetailsHost extends Lifecycle {
}
