package unnamed;

/** The code ran out (410). */
public final class ResultTimeout implements LoginResult {
    public static final ResultTimeout INSTANCE = new ResultTimeout();

    private ResultTimeout() {
    }

    @Override
    public String toString() {
        return "Timeout";
    }
}
