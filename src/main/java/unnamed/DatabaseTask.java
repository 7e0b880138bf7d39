/*
 * Runs one of many small single-argument functions, chosen by the byte caseId fixed at
 * construction, so one class can serve wherever a Function1 is expected. Cases 0 to 12 take a
 * DatabaseConnection, prepare one SQL statement, bind its LIMIT where it has one, read every row
 * into a list of MovieItem, SeriesItem, CategoryItem, EpisodeProgressInfo or MatchCandidate (case
 * 1 returns a channel count instead), and close the statement in a finally block. The movie and
 * series queries share one lock rule: an item is locked when its category's display name or its
 * own name appears in lock_now, and blocked when it is locked and lock_now also holds a row of
 * kind '*'. Cases 13 to 20 negate an Integer, and the remaining cases read their argument's fields
 * and return Unit or a newly built object. Any Throwable raised inside is rethrown as it is.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;


/**
 * Each instance answers exactly one case, so the type of the argument invoke expects depends on
 * caseId: a DatabaseConnection for 0 to 12, an Integer for 13 to 20, a List for 23, and other
 * types for the rest. Passing the wrong type fails with a ClassCastException.
 */
public final class DatabaseTask implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other byte
     * value, negative ones included, runs the default branch.
     */
    public final byte caseId;

    /**
     * Stores the case selector only. Nothing is checked here, so an out-of-range value is not
     * rejected and simply leads to the default branch later.
     */
    public DatabaseTask(byte caseId) {
        this.caseId = caseId;
    }

    /**
     * Dispatches on caseId and returns that case's result. The database cases build a fresh
     * ArrayList on every call, so callers never share a list between calls.
     */
    @Override
    public final Object invoke(Object obj) {
        // The single catch around the whole switch sends every failure, including cast errors and
        // failures from prepare, step or close, through sneakyThrow.
        try {
            switch (this.caseId) {
                case 0: {
                    // The argument must be a DatabaseConnection. Cases 1 to 12 repeat this same
                    // cast-and-check prologue.
                    DatabaseConnection db = (DatabaseConnection) obj;
                    // Fails with NullPointerException on a null connection before any statement is
                    // prepared.
                    db.getClass();
                    // Lists movies that have a progress row. The condition pr.itemId IS NOT NULL
                    // turns the LEFT JOIN into a match-only join. Rows are ordered by most recent
                    // progress update first. Locked is computed from the category display name:
                    // with prefix "A" and name "B" the name looked up is "A | B", and with a null
                    // prefix it is just "B". The same blocked expression appears in WHERE NOT, so
                    // every row returned has blocked = 0.
                    ResultSetWrapper statement = db.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE pr.itemId IS NOT NULL AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) ORDER BY pr.updatedAt DESC LIMIT ?");
                    try {
                        // Binds the only placeholder, the LIMIT, so at most 300 rows come back.
                        statement.bindLong(1, 300L);
                        ArrayList items = new ArrayList();
                        // step() advances to the next row and returns false once the rows run out.
                        // An empty result therefore yields an empty list, not null.
                        while (statement.step()) {
                            // Column order must match the SELECT list. Columns 0 and 1 are read
                            // without a null check. Columns 2 to 6, 8 and 9 become null when SQL
                            // NULL. The EXISTS results in columns 7, 10 and 11 arrive as 0 or 1
                            // and are turned into booleans with != 0.
                            items.add(new MovieItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)), statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)), (int) statement.getLong(7) != 0, statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0));
                        }
                        return items;
                    } finally {
                        // Runs after the return value has been computed, and also when a step or a
                        // read throws, so the statement is closed on every path.
                        statement.close();
                    }
                }
                case 1: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // COUNT(*) without GROUP BY always yields exactly one row.
                    ResultSetWrapper statement = db.prepare("SELECT COUNT(*) FROM channel");
                    try {
                        // The 0 fallback covers a step() that finds no row. The cast to int keeps
                        // only the low 32 bits of the count.
                        int count = statement.step() ? (int) statement.getLong(0) : 0;
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Lists series that have at least one episode progress row. The subquery w
                    // groups episode progress by seriesId and keeps the latest updatedAt. The
                    // inner JOIN drops series with no watched episode, and ordering by that latest
                    // time puts the most recently watched series first. Blocked series are
                    // filtered out in the same way as in the movie query.
                    ResultSetWrapper statement = db.prepare("\n    SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AS blocked\n    FROM series s\n \n    JOIN (SELECT seriesId, MAX(updatedAt) AS watchedAt FROM progress\n          WHERE kind = 'episode' AND seriesId IS NOT NULL GROUP BY seriesId) w ON w.seriesId = s.id\n WHERE NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) ORDER BY w.watchedAt DESC LIMIT ?");
                    try {
                        // Caps the result at 300 series.
                        statement.bindLong(1, 300L);
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            // SeriesItem takes 13 values. Columns 0 and 1 are mandatory, 2 to 9
                            // are nullable text, rating and time, and 10 to 12 are the favorite,
                            // locked and blocked flags.
                            items.add(new SeriesItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.isNull(7) ? null : statement.getText(7), statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0, (int) statement.getLong(12) != 0));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Newest movies: only rows with a non-null added value are kept, rows whose
                    // category is in hidden_category are skipped, and blocked rows are excluded.
                    // Rows are ordered by added descending, with position breaking ties. The LEFT
                    // JOIN keeps movies without progress, and for those positionMs and durationMs
                    // come back NULL.
                    ResultSetWrapper statement = db.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE m.added IS NOT NULL\n        AND NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = 'movie' AND h.id = m.categoryId)\n        AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)))\n        ORDER BY m.added DESC, m.position LIMIT ?");
                    try {
                        statement.bindLong(1, 300L);
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            // Uses the same twelve-column mapping as the recently watched movie
                            // list, because the SELECT list is identical.
                            items.add(new MovieItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)), statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)), (int) statement.getLong(7) != 0, statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Newest series ordered by lastModified descending, then position. Series with
                    // a null lastModified, a hidden category or a blocked state are excluded, and
                    // at most 300 are returned.
                    ResultSetWrapper statement = db.prepare("\n    SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AS blocked\n    FROM series s\n WHERE s.lastModified IS NOT NULL\n        AND NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = 'series' AND h.id = s.categoryId)\n        AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)))\n        ORDER BY s.lastModified DESC, s.position LIMIT ?");
                    try {
                        statement.bindLong(1, 300L);
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            items.add(new SeriesItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.isNull(7) ? null : statement.getText(7), statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0, (int) statement.getLong(12) != 0));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Lists every live category in position order. Hidden means a matching
                    // hidden_category row exists. Locked here only checks the category-scope lock
                    // by display name and ignores the '*' row. Count is the number of channel rows
                    // with that categoryId.
                    ResultSetWrapper statement = db.prepare("\n    SELECT c.kind, c.id, c.prefix, c.name,\n           EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = c.kind AND h.id = c.id) AS hidden,\n           EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = c.kind AND l.scope = 'c'\n                  AND l.name = (CASE WHEN c.prefix IS NULL THEN c.name ELSE c.prefix || ' | ' || c.name END)) AS locked,\n(SELECT COUNT(*) FROM channel x WHERE x.categoryId = c.id) AS count\n        FROM category c WHERE c.kind = 'live' ORDER BY c.position");
                    try {
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            String kind = statement.getText(0);
                            String id = statement.getText(1);
                            String prefix = statement.isNull(2) ? null : statement.getText(2);
                            String name = statement.getText(3);
                            // Hidden and locked are read into locals first, because CategoryItem
                            // takes the count before these two flags.
                            boolean hidden = (int) statement.getLong(4) != 0;
                            boolean locked = (int) statement.getLong(5) != 0;
                            // The count in column 6 is narrowed to int as it is passed.
                            items.add(new CategoryItem(kind, id, prefix, name, (int) statement.getLong(6), hidden, locked));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Favorite movies, ordered by the favorite's position and then by addedAt,
                    // with no LIMIT. The exclusion here tests only the category lock under a '*'
                    // row. A favorite locked only by its own name is therefore still returned, and
                    // its blocked column may be 1.
                    ResultSetWrapper statement = db.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n JOIN favorite fav ON fav.kind = 'movie' AND fav.itemId = m.id WHERE NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId)) ORDER BY fav.position, fav.addedAt");
                    try {
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            items.add(new MovieItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)), statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)), (int) statement.getLong(7) != 0, statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Same shape as the live category query but for kind 'movie'. The count comes
                    // from the movie table, matched on categoryId alone.
                    ResultSetWrapper statement = db.prepare("\n    SELECT c.kind, c.id, c.prefix, c.name,\n           EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = c.kind AND h.id = c.id) AS hidden,\n           EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = c.kind AND l.scope = 'c'\n                  AND l.name = (CASE WHEN c.prefix IS NULL THEN c.name ELSE c.prefix || ' | ' || c.name END)) AS locked,\n(SELECT COUNT(*) FROM movie x WHERE x.categoryId = c.id) AS count\n        FROM category c WHERE c.kind = 'movie' ORDER BY c.position");
                    try {
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            String kind = statement.getText(0);
                            String id = statement.getText(1);
                            String prefix = statement.isNull(2) ? null : statement.getText(2);
                            String name = statement.getText(3);
                            boolean hidden = (int) statement.getLong(4) != 0;
                            boolean locked = (int) statement.getLong(5) != 0;
                            items.add(new CategoryItem(kind, id, prefix, name, (int) statement.getLong(6), hidden, locked));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Favorite series in favorite position order and then by addedAt, with no
                    // LIMIT. As with movie favorites, only category locks under a '*' row remove a
                    // row.
                    ResultSetWrapper statement = db.prepare("\n    SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AS blocked\n    FROM series s\n JOIN favorite fav ON fav.kind = 'series' AND fav.itemId = s.id WHERE NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId)) ORDER BY fav.position, fav.addedAt");
                    try {
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            items.add(new SeriesItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.isNull(7) ? null : statement.getText(7), statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0, (int) statement.getLong(12) != 0));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Series categories in position order, each with its number of series rows
                    // sharing the categoryId.
                    ResultSetWrapper statement = db.prepare("\n    SELECT c.kind, c.id, c.prefix, c.name,\n           EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = c.kind AND h.id = c.id) AS hidden,\n           EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = c.kind AND l.scope = 'c'\n                  AND l.name = (CASE WHEN c.prefix IS NULL THEN c.name ELSE c.prefix || ' | ' || c.name END)) AS locked,\n(SELECT COUNT(*) FROM series x WHERE x.categoryId = c.id) AS count\n        FROM category c WHERE c.kind = 'series' ORDER BY c.position");
                    try {
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            String kind = statement.getText(0);
                            String id = statement.getText(1);
                            String prefix = statement.isNull(2) ? null : statement.getText(2);
                            String name = statement.getText(3);
                            boolean hidden = (int) statement.getLong(4) != 0;
                            boolean locked = (int) statement.getLong(5) != 0;
                            items.add(new CategoryItem(kind, id, prefix, name, (int) statement.getLong(6), hidden, locked));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Picks resumable movie and episode progress. A row qualifies when more than
                    // 30000 ms have been watched and either durationMs is 0 or the remaining time
                    // exceeds MAX(5% of duration, MIN(180000, 10% of duration)). For example, a
                    // duration of 3600000 gives MAX(180000, MIN(180000, 360000)) = 180000, so more
                    // than 180000 ms must remain. A duration of 600000 gives MAX(30000, 60000) =
                    // 60000. Rows whose movie (matched by itemId) or series (matched by seriesId)
                    // is blocked are dropped. The latest updatedAt comes first.
                    ResultSetWrapper statement = db.prepare("SELECT * FROM progress\n        WHERE kind IN ('movie', 'episode') AND positionMs > 30000 AND (durationMs = 0 OR durationMs - positionMs > MAX(durationMs * 5 / 100, MIN(180000, durationMs / 10)))\n        AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (\n    EXISTS(SELECT 1 FROM movie m WHERE progress.kind = 'movie' AND m.id = progress.itemId AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)))\n    OR EXISTS(SELECT 1 FROM series s WHERE progress.kind = 'episode' AND s.id = progress.seriesId AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)))))\n        ORDER BY updatedAt DESC LIMIT ?");
                    try {
                        // Limits the list to 16 entries.
                        statement.bindLong(1, 16L);
                        // SELECT * leaves column order to the table definition, so each index is
                        // looked up by name once, before the loop, and then reused for every row.
                        int kindIndex = SqlStatements.columnIndexOrThrow(statement, "kind");
                        int itemIdIndex = SqlStatements.columnIndexOrThrow(statement, "itemId");
                        int positionIndex = SqlStatements.columnIndexOrThrow(statement, "positionMs");
                        int durationIndex = SqlStatements.columnIndexOrThrow(statement, "durationMs");
                        int updatedAtIndex = SqlStatements.columnIndexOrThrow(statement, "updatedAt");
                        int titleIndex = SqlStatements.columnIndexOrThrow(statement, "title");
                        int imageIndex = SqlStatements.columnIndexOrThrow(statement, "image");
                        int extIndex = SqlStatements.columnIndexOrThrow(statement, "ext");
                        int seriesIdIndex = SqlStatements.columnIndexOrThrow(statement, "seriesId");
                        int seasonIndex = SqlStatements.columnIndexOrThrow(statement, "season");
                        int episodeIndex = SqlStatements.columnIndexOrThrow(statement, "episode");
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            // kind, itemId, positionMs, durationMs, updatedAt and title are read
                            // without a null check. image, ext, seriesId, season and episode
                            // become null for SQL NULL, and season and episode are narrowed to
                            // Integer.
                            items.add(new EpisodeProgressInfo(statement.getText(kindIndex), statement.getLong(itemIdIndex), statement.getLong(positionIndex), statement.getLong(durationIndex), statement.getLong(updatedAtIndex), statement.getText(titleIndex), statement.isNull(imageIndex) ? null : statement.getText(imageIndex), statement.isNull(extIndex) ? null : statement.getText(extIndex), statement.isNull(seriesIdIndex) ? null : Long.valueOf(statement.getLong(seriesIdIndex)), statement.isNull(seasonIndex) ? null : Integer.valueOf((int) statement.getLong(seasonIndex)), statement.isNull(episodeIndex) ? null : Integer.valueOf((int) statement.getLong(episodeIndex))));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // Series whose matchName has not been set yet, as id and name pairs. No ORDER
                    // BY is given, so which rows fill the limit is left to the database.
                    ResultSetWrapper statement = db.prepare("SELECT id, name FROM series WHERE matchName IS NULL LIMIT ?");
                    try {
                        // Up to 2000 rows per call.
                        statement.bindLong(1, 2000L);
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            items.add(new MatchCandidate(statement.getLong(0), statement.getText(1)));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    DatabaseConnection db = (DatabaseConnection) obj;
                    db.getClass();
                    // The movie counterpart of the unmatched series query, with the same 2000-row
                    // cap bound below.
                    ResultSetWrapper statement = db.prepare("SELECT id, name FROM movie WHERE matchName IS NULL LIMIT ?");
                    try {
                        statement.bindLong(1, 2000L);
                        ArrayList items = new ArrayList();
                        while (statement.step()) {
                            items.add(new MatchCandidate(statement.getLong(0), statement.getText(1)));
                        }
                        return items;
                    } finally {
                        statement.close();
                    }
                }
                case 13:
                    // Cases 13 to 20 all return the negated value, so 5 gives -5.
                    // Integer.MIN_VALUE negates to itself, and a null argument fails on unboxing.
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 14:
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 15:
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 16:
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 17:
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 18:
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 19:
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 20:
                    return Integer.valueOf(-((Integer) obj).intValue());
                case 21: {
                    // Acts only when y() is true and z is false. If e() is non-null, F0() is the
                    // only call made. Otherwise, when f() returned null, s, t and r are cleared
                    // before F0(). When f() returned a value, s and t are cleared, p0 is called
                    // with the argument and two constants, and r is then set to that value.
                    id3 stateContext = (id3) obj;
                    if (stateContext.y()) {
                        nj2 mediaSession = stateContext.m;
                        if (!mediaSession.z) {
                            Function1 action = stateContext.l.f();
                            if (stateContext.l.e() != null) {
                                mediaSession.F0();
                            } else if (action == null) {
                                mediaSession.s = null;
                                mediaSession.t = null;
                                mediaSession.r = null;
                                mediaSession.F0();
                            } else {
                                mediaSession.s = null;
                                mediaSession.t = null;
                                // p0 runs before r is assigned, so p0 still sees the earlier value
                                // of r.
                                mediaSession.p0(stateContext, 9223372034707292159L, 0L);
                                mediaSession.r = action;
                            }
                        }
                    }
                    // Every path through this case, including the early skips, returns Unit.
                    return Unit.INSTANCE;
                }
                case 22: {
                    // Does nothing unless y() is true, n is non-null, C is non-null and g(n)
                    // returns non-null.
                    id3 stateContext = (id3) obj;
                    if (stateContext.y()) {
                        dq1 key = stateContext.n;
                        if (key != null) {
                            nj2 mediaSession = stateContext.m;
                            ot2 keyedCache = mediaSession.C;
                            pt2 entry = keyedCache != null ? (pt2) keyedCache.g(key) : null;
                            if (entry != null) {
                                cn removalListener = mediaSession.B;
                                // a(key) is called only when B is set, and always before D0 and b
                                // run on the found entry.
                                if (removalListener != null) {
                                    removalListener.a(key);
                                }
                                mediaSession.D0(entry);
                                // b() is called on the entry only after D0 has received it.
                                entry.b();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    List list = (List) obj;
                    Saver activityRegistry = NavSavers.stateSaver;
                    list.getClass();
                    // A null list fails the check above. Otherwise the Kotlin call returns a new
                    // mutable list with the same elements in the same order.
                    return CollectionsKt.toMutableList((java.util.Collection) list);
                }
                case 24: {
                    s52 timeSource = (s52) obj;
                    timeSource.getClass();
                    // Cases 24 to 28 are identical. The argument is only null-checked, and the
                    // result is built from the static s52.b, so it does not depend on which
                    // instance is passed.
                    return new wg1(ly1.f(s52.b));
                }
                case 25: {
                    s52 timeSource = (s52) obj;
                    timeSource.getClass();
                    return new wg1(ly1.f(s52.b));
                }
                case 26: {
                    s52 timeSource = (s52) obj;
                    timeSource.getClass();
                    return new wg1(ly1.f(s52.b));
                }
                case 27: {
                    s52 timeSource = (s52) obj;
                    timeSource.getClass();
                    return new wg1(ly1.f(s52.b));
                }
                case 28: {
                    s52 timeSource = (s52) obj;
                    timeSource.getClass();
                    return new wg1(ly1.f(s52.b));
                }
                default: {
                    // Every caseId not matched above, including any value above 28 or below 0,
                    // expects an h42 here.
                    h42 contextScope = (h42) obj;
                    contextScope.getClass();
                    // The first value passed to e below, computed from Surfaces.iconSize minus 8
                    // through x().
                    float left = contextScope.x(Surfaces.iconSize - 8.0F);
                    xx texture = contextScope.l;
                    // The packed size holds the width in the high and the height in the low 32 bits
                    float width = Float.intBitsToFloat((int) (texture.d() >> 32));
                    float height = Float.intBitsToFloat((int) (texture.d() & 0xffffffffL));
                    // C() is read before l() runs so the finally block can pass the same value
                    // back to S.
                    pg glContext = texture.m;
                    long previousSize = glContext.C();
                    glContext.w().l();
                    // a() runs between l() and i(). The try ensures i() and S(previousSize) still
                    // run if e or a() throws.
                    try {
                        ((pg) ((g3) glContext.l).m).w().e(left, 0.0F, width, height, 1);
                        contextScope.a();
                    } finally {
                        // i() comes before S(previousSize), reversing the order of the two calls
                        // made before the try.
                        glContext.w().i();
                        glContext.S(previousSize);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only satisfies the compiler, and the
            // original Throwable reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown as it is, with no
        // wrapping and no runtime type check.
        throw (T) thrown;
    }
}
