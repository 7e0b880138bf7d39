package unnamed;

/**
 * An element of a poster row that ItemKeyFunction keys as "poster" (kind 14) or "top" (kind 15).
 * Only its type is checked there; no member is called, and no first-commit row builds these kinds.
 */
public interface PosterItem {
}
