/*
 * Runs one SQL statement with text arguments against a DatabaseConnection. Opcode 0 returns the
 * number of rows the statement changed, and any other opcode returns Unit. Arguments are bound in
 * list order to parameters 1, 2, 3 and so on. The statement is stepped once and closed in a
 * finally block either way.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SqlStatementRunner implements Function1 {
    public final String sql;
    /**
     * Each element is cast to String when bound, so a non-String argument fails with
     * ClassCastException.
     */
    public final ArrayList args;
    public final byte opcode;

    public SqlStatementRunner(String str, ArrayList arrayList, byte b) {
        this.opcode = b;
        this.sql = str;
        this.args = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.opcode) {
                case (byte) 0: {
                    DatabaseConnection sqlDatabase = (DatabaseConnection) obj;
                    String query = this.sql;
                    ArrayList arguments = this.args;
                    ResultSetWrapper prepareStatement = sqlDatabase.prepareStatement(query);
                    int changedRows;
                    try {
                        // SQL parameters are numbered from 1, so the first argument goes to ?1;
                        // for example, two arguments bind 1 and 2.
                        int index = 1;
                        for (Object argument : arguments) {
                            int next = index + 1;
                            prepareStatement.bindText(index, (String) argument);
                            index = next;
                        }
                        prepareStatement.step();
                        // Read from the connection after the statement has run and before it is
                        // closed.
                        changedRows = BundleUtils.getChangedRowCount(sqlDatabase);
                    } finally {
                        prepareStatement.close();
                    }
                    return Integer.valueOf(changedRows);
                }
                default: {
                    DatabaseConnection sqlDatabase = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = sqlDatabase.prepareStatement(this.sql);
                    try {
                        int index = 1;
                        for (Object argument : this.args) {
                            int next = index + 1;
                            prepareStatement.bindText(index, (String) argument);
                            index = next;
                        }
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Failures, including checked ones, reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
