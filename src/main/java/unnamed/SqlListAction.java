package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs sql, whose IN list has one placeholder per value, with the values bound in order as text.
 * BackgroundTask's guide sync uses kind 1 to delete one chunk of programme rows by epgId.
 */
public final class SqlListAction implements Function1 {
    public final String sql;
    public final List values;
    public final byte kind;

    public SqlListAction(String sql, List values, byte kind) {
        this.sql = sql;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DatabaseConnection connection = (DatabaseConnection) obj;
        ResultSetWrapper statement = connection.prepareStatement(sql);
        try {
            int index = 1;
            for (Object value : values) {
                statement.bindText(index++, (String) value);
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
