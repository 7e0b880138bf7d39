/*
 * Runs one of three fixed SQL statements on the connection it is given, binding first and second
 * as text parameters 1 and 2. Kind 0 deletes a hidden_category row by kind and id, kind 1 returns
 * whether that category is locked, and any other kind deletes programme rows with first <= epgId <
 * second. Each statement is closed in a finally block, and any throwable is rethrown without being
 * wrapped.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
public final class DbStatementAction implements Function1 {

    public final byte kind;

    /**
     * Bound to the first parameter: the kind for kinds 0 and 1, and the inclusive lower epgId for
     * the others.
     */
    public final String first;

    public final String second;

    public DbStatementAction(String first, String second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            DatabaseConnection databaseConnection = (DatabaseConnection) obj;
            return switch (this.kind) {
                case 0 -> {
                    databaseConnection.getClass();
                    ResultSetWrapper statement = databaseConnection.prepare("DELETE FROM hidden_category WHERE kind = ? AND id = ?");
                    try {
                        statement.bindText(1, this.first);
                        statement.bindText(2, this.second);
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    yield Unit.INSTANCE;
                }
                case 1 -> {
                    databaseConnection.getClass();
                    // True only when lock_now has a '*' kind row and a 'c' scope row whose name
                    // matches the category's name, written as prefix plus " | " plus name when a
                    // prefix exists, for example "UK | News".
                    ResultSetWrapper statement = databaseConnection.prepare("SELECT EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND EXISTS(SELECT 1 FROM category c JOIN lock_now l ON l.kind = c.kind AND l.scope = 'c'\n           AND l.name = (CASE WHEN c.prefix IS NULL THEN c.name ELSE c.prefix || ' | ' || c.name END)\n           WHERE c.kind = ? AND c.id = ?)");
                    boolean locked;
                    try {
                        statement.bindText(1, this.first);
                        statement.bindText(2, this.second);
                        // A step that returns no row yields false, and a nonzero first column
                        // yields true.
                        locked = statement.step() && ((int) statement.getLong(0)) != 0;
                    } finally {
                        statement.close();
                    }
                    yield locked;
                }
                default -> {
                    databaseConnection.getClass();
                    ResultSetWrapper statement = databaseConnection.prepare("DELETE FROM programme WHERE epgId >= ? AND epgId < ?");
                    try {
                        // Both bounds are bound as text, so epgId is compared against text values.
                        statement.bindText(1, this.first);
                        statement.bindText(2, this.second);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    yield Unit.INSTANCE;
                }
            };
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves invoke unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as it is; the method
        // never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
