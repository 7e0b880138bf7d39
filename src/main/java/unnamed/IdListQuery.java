package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs sql, whose IN list has one placeholder per id, with the ids bound in order, and maps each
 * row: kind 2 to MovieItem (the movie columns of MediaRepository.fetchMoviesByIds), kind 3 to
 * SeriesItem (those of fetchSeriesByIds).
 */
public final class IdListQuery implements Function1 {
    public final String sql;
    public final List ids;
    public final byte kind;

    public IdListQuery(String sql, List ids, byte kind) {
        this.sql = sql;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DatabaseConnection connection = (DatabaseConnection) obj;
        ResultSetWrapper statement = connection.prepareStatement(sql);
        try {
            int index = 1;
            for (Object id : ids) {
                statement.bindLong(index++, ((Number) id).longValue());
            }
            ArrayList items = new ArrayList();
            while (statement.step()) {
                switch (kind) {
                    case 2:
                        items.add(new MovieItem(statement.getLong(0), statement.getText(1),
                                statement.isNull(2) ? null : statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)),
                                statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)),
                                statement.getLong(7) != 0,
                                statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)),
                                statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)),
                                statement.getLong(10) != 0, statement.getLong(11) != 0));
                        break;
                    default:
                        items.add(new SeriesItem(statement.getLong(0), statement.getText(1),
                                statement.isNull(2) ? null : statement.getText(2),
                                statement.isNull(3) ? null : statement.getText(3),
                                statement.isNull(4) ? null : statement.getText(4),
                                statement.isNull(5) ? null : statement.getText(5),
                                statement.isNull(6) ? null : statement.getText(6),
                                statement.isNull(7) ? null : statement.getText(7),
                                statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8)),
                                statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)),
                                statement.getLong(10) != 0, statement.getLong(11) != 0, statement.getLong(12) != 0));
                        break;
                }
            }
            return items;
        } finally {
            statement.close();
        }
    }
}
