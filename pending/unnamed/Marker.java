package unnamed;

/**
 * Adds no members to Lifecycle; it only tags implementing types.
 */
public interface Marker extends Lifecycle {
}
