package unnamed;

/**
 * The quality a LighterCopy selects for its row; no member of it is called, so it has none (plainest form; not told).
 */
public class QualityLevel {
}
