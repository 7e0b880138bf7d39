package unnamed;

/** The fifth wrong number: the code is locked (429). */
public final class ResultBlocked implements LoginResult {
    public static final ResultBlocked INSTANCE = new ResultBlocked();

    private ResultBlocked() {
    }

    @Override
    public String toString() {
        return "Blocked";
    }
}
