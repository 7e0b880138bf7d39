package unnamed;

/** The code is already used, locked or finished (404). */
public final class ResultLocked implements LoginResult {
    public static final ResultLocked INSTANCE = new ResultLocked();

    private ResultLocked() {
    }

    @Override
    public String toString() {
        return "Locked";
    }
}
