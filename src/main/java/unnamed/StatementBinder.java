package unnamed;

/**
 * The DAO's insert adapters (Room's EntityInsertAdapter), one per kind of row. The first commit
 * holds none of their insert statements, so no insert member is written here; callers that insert
 * (RecentChannelAction, LambdaFunction) stay held out until that SQL is known.
 */
public final class StatementBinder {
    public final byte kind;

    public StatementBinder(byte kind) {
        this.kind = kind;
    }
}
