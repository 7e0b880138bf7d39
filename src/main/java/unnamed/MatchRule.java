package unnamed;

/**
 * One rule MatchResolver makes from the three parts of a delimited entry ("*", "*", "" is the
 * catch-all). The parts' names are not told (plainest form; not told).
 */
public final class MatchRule {
    public final String first;
    public final String second;
    public final String third;

    public MatchRule(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
