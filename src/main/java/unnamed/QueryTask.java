/*
 * Runs one of two SQL queries on the DatabaseConnection passed to invoke and returns the rows as
 * an ArrayList. Kind 0 lists series in a category, and every other kind lists movies along with
 * their playback progress. Both queries leave out the excluded id, sort by position, stop at the
 * limit, and add favorite, locked and blocked flags to each row. Any throwable, checked exceptions
 * included, leaves invoke unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class QueryTask implements Function1 {
    public final byte kind;
    public final String categoryId;
    /**
     * Bound as the second parameter, so the row with this id never appears in the result.
     */
    public final long excludedId;
    public final byte limit;
    private final int requestedLimit;

    public QueryTask(String categoryId, long excludedId, int limit, byte kind) {
        this.kind = kind;
        this.categoryId = categoryId;
        this.excludedId = excludedId;
        this.limit = (byte) limit;
        // invoke binds this int, not the byte field, as the LIMIT value.
        this.requestedLimit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte kind = this.kind;
            int limit = this.requestedLimit;
            long excludedId = this.excludedId;
            String category = this.categoryId;
            switch (kind) {
                case 0:
                    {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        // favorite is true when a favorite row of kind 'series' points at the
                        // series. locked is true when a lock_now entry of scope 'c' names the
                        // series' category, written "prefix | name" when the category has a prefix
                        // and plain name otherwise, or when an entry of scope 'i' names the
                        // series. blocked is locked plus the existence of any lock_now row of kind
                        // '*'. The WHERE clause removes the rows whose blocked expression is true,
                        // so the rows returned carry blocked false.
                        ResultSetWrapper statement = connection.prepare("\n    SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AS blocked\n    FROM series s\n WHERE s.categoryId = ? AND s.id != ? AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) ORDER BY s.position LIMIT ?");
                        ArrayList list;
                        try {
                            // Parameters are 1-based and follow the order of the ? marks:
                            // category, excluded id, limit.
                            statement.bindText(1, category);
                            statement.bindLong(2, excludedId);
                            statement.bindLong(3, limit);
                            list = new ArrayList<>();
                            // Column reads are 0-based and must follow the SELECT order; nullable
                            // columns are checked with isNull first so that SQL NULL becomes Java
                            // null.
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                String cover = statement.isNull(2) ? null : statement.getText(2);
                                String backdrop = statement.isNull(3) ? null : statement.getText(3);
                                String rowCategoryId = statement.isNull(4) ? null : statement.getText(4);
                                String plot = statement.isNull(5) ? null : statement.getText(5);
                                String genre = statement.isNull(6) ? null : statement.getText(6);
                                String releaseDate = statement.isNull(7) ? null : statement.getText(7);
                                Double rating = statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8));
                                Long lastModified = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                                // The EXISTS flags come back as integers, and any non-zero value
                                // counts as true.
                                boolean favorite = (int) statement.getLong(10) != 0;
                                boolean locked = (int) statement.getLong(11) != 0;
                                boolean blocked = (int) statement.getLong(12) != 0;
                                list.add(new SeriesItem(id, name, cover, backdrop, rowCategoryId, plot, genre, releaseDate,
                                        rating, lastModified, favorite, locked, blocked));
                            }
                        } finally {
                            // Closing in finally releases the statement even when binding or a
                            // step throws.
                            statement.close();
                        }
                        return list;
                    }
                default:
                    {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        // Uses the same flag rules with kind 'movie'; the LEFT JOIN on progress
                        // keeps movies that have no progress row.
                        ResultSetWrapper statement = connection.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE m.categoryId = ? AND m.id != ? AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) ORDER BY m.position LIMIT ?");
                        ArrayList list;
                        try {
                            statement.bindText(1, category);
                            statement.bindLong(2, excludedId);
                            statement.bindLong(3, limit);
                            list = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String name = statement.getText(1);
                                String icon = statement.isNull(2) ? null : statement.getText(2);
                                String rowCategoryId = statement.isNull(3) ? null : statement.getText(3);
                                String ext = statement.isNull(4) ? null : statement.getText(4);
                                Double rating = statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5));
                                Long added = statement.isNull(6) ? null : Long.valueOf(statement.getLong(6));
                                boolean favorite = (int) statement.getLong(7) != 0;
                                // A movie with no progress row gets NULL in columns 8 and 9, so
                                // both positionMs and durationMs are null.
                                Long positionMs = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
                                Long durationMs = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                                boolean locked = (int) statement.getLong(10) != 0;
                                boolean blocked = (int) statement.getLong(11) != 0;
                                list.add(new MovieItem(id, name, icon, rowCategoryId, ext, rating, added, favorite, positionMs,
                                        durationMs, locked, blocked));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable thrown) {
            // The original throwable propagates as the same object, not wrapped, whether or not it
            // is checked.
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it checks nothing and the throwable is thrown as
        // is; the RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
