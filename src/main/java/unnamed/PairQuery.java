/*
 * Runs the stored SQL against a DatabaseConnection and returns its rows as LongPair values. It
 * prepares the statement, binds each element of params as a long, steps through the result reading
 * columns 0 and 1, and closes the statement in a finally block. Both id branches perform exactly
 * the same steps. Any Throwable, checked ones included, propagates unchanged through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PairQuery implements Function1 {
    public final byte $pair_query_id;
    public final ArrayList params;
    public final String pairQuery_query;

    public PairQuery(String str, ArrayList arrayList, byte b) {
        this.$pair_query_id = b;
        this.pairQuery_query = str;
        this.params = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.$pair_query_id;
            ArrayList executeQuery = this.params;
            String str = this.pairQuery_query;
            DatabaseConnection sqlDriver = (DatabaseConnection) obj;
            switch (b) {
                case 0:
                    sqlDriver.getClass();
                    ResultSetWrapper prepareStatement = sqlDriver.prepareStatement(str);
                    try {
                        int size = executeQuery.size();
                        // statement parameters are 1-based
                        int i = 1;
                        for (int i2 = 0; i2 < size; i2++) {
                            Object obj2 = executeQuery.get(i2);
                            // Each param must be a Number, or a ClassCastException is thrown. For
                            // example, params [5, 7] bind 5 at position 1 and 7 at position 2.
                            prepareStatement.bindLong(i, ((Number) obj2).longValue());
                            i++;
                        }
                        ArrayList arrayList = new ArrayList();
                        // A query with no rows yields an empty list, not null.
                        while (prepareStatement.step()) {
                            // Result columns are read with 0-based indexes, while the bind
                            // positions above start at 1.
                            arrayList.add(new LongPair(prepareStatement.getLong(0), prepareStatement.getLong(1)));
                        }
                        return arrayList;
                    } finally {
                        // The finally block closes the statement even when binding or reading
                        // throws.
                        prepareStatement.close();
                    }
                default:
                    sqlDriver.getClass();
                    ResultSetWrapper prepareStatement2 = sqlDriver.prepareStatement(str);
                    try {
                        int size2 = executeQuery.size();
                        int i3 = 1;
                        for (int i4 = 0; i4 < size2; i4++) {
                            Object obj3 = executeQuery.get(i4);
                            prepareStatement2.bindLong(i3, ((Number) obj3).longValue());
                            i3++;
                        }
                        ArrayList arrayList2 = new ArrayList();
                        while (prepareStatement2.step()) {
                            arrayList2.add(new LongPair(prepareStatement2.getLong(0), prepareStatement2.getLong(1)));
                        }
                        return arrayList2;
                    } finally {
                        prepareStatement2.close();
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does not fail at runtime and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
