package unnamed;

/**
 * What MatchResolver reads of its first input: whether matching is on.
 */
public class MatchConfig {
    public boolean enabled;
}
