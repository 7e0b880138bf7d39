/*
 * Packs twenty-one small one-argument operations into one Function1, chosen by the byte kind and
 * all fed by the single string arg. invoke switches on kind and casts its parameter to the type
 * that branch needs: a DownloadItem, a semantics receiver, a DatabaseConnection, a List,
 * PlayerSettings or a String. Most branches prepare one SQL statement on the connection, bind arg
 * and sometimes a fixed limit, step through the rows into plain objects or ids, and close the
 * statement in finally. The others return a modified copy of the input, a derived string, or Unit
 * after setting a semantics property. Both fields are final, so an instance can be invoked
 * repeatedly with the same behaviour.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Kotlin Function1 interface, so invoke takes and returns Object and each
 * branch relies on the caller passing the type it casts to; a wrong type fails with
 * ClassCastException at the cast.
 */
public final class DbQuery implements Function1 {
    /**
     * Branch selector: 0 to 20 pick a case, and any other value falls through to the
     * string-merging default branch.
     */
    public final byte kind;
    /**
     * The only input value: it is bound as the SQL parameter in the database branches and used as
     * plain text in the others.
     */
    public final String arg;

    /**
     * The parameter order is (arg, kind), the reverse of the field order. Nothing is validated, so
     * an out-of-range kind silently selects the default branch.
     */
    public DbQuery(String arg, byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared by the list-returning branches; each one creates a fresh list before filling it,
        // so no results carry over between calls.
        ArrayList rows;
        // Every case returns from inside its own block, so control never falls through from one
        // case into the next.
        switch (this.kind) {
            case 0: {
                DownloadItem item = (DownloadItem) obj;
                // Returns a DownloadItem copy with status FAILED, both long arguments set to 0 and
                // arg as the string argument; the trailing integer goes to copy exactly as
                // written.
                return DownloadItem.copy(item, DownloadStatus.FAILED, 0L, 0L, this.arg, 11775);
            }
            case 1: {
                SemanticsPropertyReceiver withException = (SemanticsPropertyReceiver) obj;
                // Reading the property table makes sure EventProperties is initialized
                KProperty[] properties = EventProperties.properties;
                // Sets the key first and then hands the same receiver to EventProperties.update;
                // the branch returns Unit rather than any value.
                withException.set(TranslationFields.KEY, Errors2.fromMessage(this.arg));
                EventProperties.update(withException);
                return Unit.INSTANCE;
            }
            case 2: {
                // From here the database branches take a DatabaseConnection and follow the same
                // prepare, bind, step, close sequence.
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Lists the series of category arg in position order. locked is true when the
                // category is locked, matching scope 'c' rows of lock_now against the category
                // name, written as 'prefix | name' when prefix is set (prefix A, name B matches "A
                // | B"), or when the series name has a scope 'i' lock. blocked is locked AND some
                // lock_now row of kind '*' exists. With such a row present, series in a locked
                // category are dropped, while series locked only by name stay and come back with
                // blocked true.
                ResultSetWrapper statement = connection.prepare("\n    SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AS blocked\n    FROM series s\n WHERE s.categoryId = ? AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId)) ORDER BY s.position");
                try {
                    // Placeholders are 1-based; this query has just one, the category id.
                    statement.bindText(1, this.arg);
                    rows = new ArrayList();
                    while (statement.step()) {
                        // Columns are read by position in SELECT-list order. Nullable text and
                        // numbers become null when the column is NULL, and the three EXISTS
                        // columns (favorite, locked, blocked) come back as 0 or 1 and turn into
                        // booleans through != 0.
                        rows.add(new SeriesItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.isNull(7) ? null : statement.getText(7), statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0, (int) statement.getLong(12) != 0));
                    }
                    return rows;
                } finally {
                    // Runs on every exit path, including exceptions from binding, stepping or
                    // building rows, so the prepared statement is released either way.
                    statement.close();
                }
            }
            case 3: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Copies every category of kind arg into hidden_category. OR IGNORE skips rows
                // that the table's constraints reject; if (kind, id) is unique there, pairs that
                // are already hidden are skipped and a rerun does not throw.
                ResultSetWrapper statement = connection.prepare("INSERT OR IGNORE INTO hidden_category (kind, id) SELECT kind, id FROM category WHERE kind = ?");
                try {
                    statement.bindText(1, this.arg);
                    // A single step executes the write; its boolean result is ignored because the
                    // statement returns no rows.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // LIMIT 2 is enough to tell the cases apart: an empty list means no movie has
                // exactly that name, one element a unique match, and two elements at least two
                // matches.
                ResultSetWrapper statement = connection.prepare("SELECT id FROM movie WHERE name = ? LIMIT 2");
                try {
                    statement.bindText(1, this.arg);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(Long.valueOf(statement.getLong(0)));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Removes every hidden_category row for kind arg, which reverses a case 3 insert
                // for that kind.
                ResultSetWrapper statement = connection.prepare("DELETE FROM hidden_category WHERE kind = ?");
                try {
                    statement.bindText(1, this.arg);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 6: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Movie counterpart of case 2, with the same favorite, locked and blocked columns
                // for kind 'movie' plus positionMs and durationMs from a LEFT JOIN on progress, so
                // movies without progress still appear with both values null. As in case 2, a '*'
                // lock removes only category-locked rows; name-locked movies stay with blocked
                // true.
                ResultSetWrapper statement = connection.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE m.categoryId = ? AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId)) ORDER BY m.position");
                try {
                    statement.bindText(1, this.arg);
                    rows = new ArrayList();
                    while (statement.step()) {
                        // Index 7 is favorite, 8 and 9 are the progress values, and 10 and 11 are
                        // locked and blocked; any new SELECT column must be inserted here at the
                        // same position.
                        rows.add(new MovieItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)), statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)), (int) statement.getLong(7) != 0, statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Finds series whose name contains arg through LIKE '%' || ? || '%'. The inner
                // query keeps at most the bound limit of ids in position order, dropping series
                // that are category- or name-locked while a '*' lock exists and series in a hidden
                // 'series' category. The outer query then reloads full rows for those ids and
                // sorts again by position, because IN does not keep the inner order.
                ResultSetWrapper statement = connection.prepare("\n    SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AS blocked\n    FROM series s\n WHERE s.id IN (SELECT s.id FROM series s WHERE s.name LIKE '%' || ? || '%' AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AND NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = 'series' AND h.id = s.categoryId) ORDER BY s.position LIMIT ?)\n        ORDER BY s.position");
                try {
                    statement.bindText(1, this.arg);
                    // Caps the search at 45 ids; this value fills the LIMIT placeholder inside the
                    // subquery.
                    statement.bindLong(2, 45L);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(new SeriesItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.isNull(7) ? null : statement.getText(7), statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0, (int) statement.getLong(12) != 0));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                ResultSetWrapper statement = connection.prepare("SELECT * FROM progress WHERE kind = ?");
                try {
                    statement.bindText(1, this.arg);
                    // Column positions are looked up by name after prepare and before the first
                    // step, because SELECT * leaves the column order to the table definition.
                    int kindIndex = SqlStatements.columnIndexOrThrow(statement, "kind");
                    int itemIdIndex = SqlStatements.columnIndexOrThrow(statement, "itemId");
                    int positionMsIndex = SqlStatements.columnIndexOrThrow(statement, "positionMs");
                    int durationMsIndex = SqlStatements.columnIndexOrThrow(statement, "durationMs");
                    int updatedAtIndex = SqlStatements.columnIndexOrThrow(statement, "updatedAt");
                    int titleIndex = SqlStatements.columnIndexOrThrow(statement, "title");
                    int imageIndex = SqlStatements.columnIndexOrThrow(statement, "image");
                    int extIndex = SqlStatements.columnIndexOrThrow(statement, "ext");
                    int seriesIdIndex = SqlStatements.columnIndexOrThrow(statement, "seriesId");
                    int seasonIndex = SqlStatements.columnIndexOrThrow(statement, "season");
                    int episodeIndex = SqlStatements.columnIndexOrThrow(statement, "episode");
                    rows = new ArrayList();
                    while (statement.step()) {
                        // Required columns are read directly; image, ext, seriesId, season and
                        // episode may be NULL, and season and episode are narrowed from long to
                        // int.
                        rows.add(new HistoryEntry(statement.getText(kindIndex), statement.getLong(itemIdIndex), statement.getLong(positionMsIndex), statement.getLong(durationMsIndex), statement.getLong(updatedAtIndex), statement.getText(titleIndex), statement.isNull(imageIndex) ? null : statement.getText(imageIndex), statement.isNull(extIndex) ? null : statement.getText(extIndex), statement.isNull(seriesIdIndex) ? null : Long.valueOf(statement.getLong(seriesIdIndex)), statement.isNull(seasonIndex) ? null : Integer.valueOf((int) statement.getLong(seasonIndex)), statement.isNull(episodeIndex) ? null : Integer.valueOf((int) statement.getLong(episodeIndex))));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 9: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Newest movies of category arg. Unlike case 6, both category-locked and
                // name-locked movies are dropped when a '*' lock exists. Rows are ordered by added
                // descending, with position breaking ties, and capped by the bound limit.
                ResultSetWrapper statement = connection.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE m.categoryId = ? AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) ORDER BY m.added DESC, m.position LIMIT ?");
                try {
                    statement.bindText(1, this.arg);
                    // At most 20 rows. With 30 unblocked movies in the category, the 20 with the
                    // largest added values come back; rows with NULL added sort last under
                    // SQLite's descending order.
                    statement.bindLong(2, 20L);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(new MovieItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)), statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)), (int) statement.getLong(7) != 0, statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 10: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Same exact-name lookup as case 4, run against series; a list of two means the
                // name is not unique.
                ResultSetWrapper statement = connection.prepare("SELECT id FROM series WHERE name = ? LIMIT 2");
                try {
                    statement.bindText(1, this.arg);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(Long.valueOf(statement.getLong(0)));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 11: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Exact match on rawName that returns up to two channel ids, so the list size
                // separates no match, one match and several.
                ResultSetWrapper statement = connection.prepare("SELECT id FROM channel WHERE rawName = ? LIMIT 2");
                try {
                    statement.bindText(1, this.arg);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(Long.valueOf(statement.getLong(0)));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 12: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // The kind is fixed to 'live', and arg is used as the category id.
                ResultSetWrapper statement = connection.prepare("SELECT name FROM category WHERE kind = ? AND id = ?");
                try {
                    statement.bindText(1, "live");
                    statement.bindText(2, this.arg);
                    // Returns the category name, or null both when no row matches and when the
                    // name is NULL; callers cannot tell those two cases apart.
                    return statement.step() ? statement.isNull(0) ? null : statement.getText(0) : null;
                } finally {
                    statement.close();
                }
            }
            case 13: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Ids of favorites of kind arg, ordered by position and then by addedAt when
                // positions are equal.
                ResultSetWrapper statement = connection.prepare("SELECT itemId FROM favorite WHERE kind = ? ORDER BY position, addedAt");
                try {
                    statement.bindText(1, this.arg);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(Long.valueOf(statement.getLong(0)));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Same statement and result as case 11.
                ResultSetWrapper statement = connection.prepare("SELECT id FROM channel WHERE rawName = ? LIMIT 2");
                try {
                    statement.bindText(1, this.arg);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(Long.valueOf(statement.getLong(0)));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 15: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Deletes every category of kind arg; rows in other tables that refer to them,
                // such as hidden_category, are not touched by this statement.
                ResultSetWrapper statement = connection.prepare("DELETE FROM category WHERE kind = ?");
                try {
                    statement.bindText(1, this.arg);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                ResultSetWrapper statement = connection.prepare("SELECT COUNT(*) FROM category WHERE kind = ?");
                try {
                    statement.bindText(1, this.arg);
                    // Returns the count as an int boxed to Integer. COUNT(*) produces exactly one
                    // row, so the 0 fallback only guards the no-row case.
                    return statement.step() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Movie search mirroring case 7: a substring match on name, excluding blocked
                // movies and hidden movie categories, with the first 45 by position taken in the
                // subquery and then reloaded with progress and flags and ordered by position
                // again.
                ResultSetWrapper statement = connection.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE m.id IN (SELECT m.id FROM movie m WHERE m.name LIKE '%' || ? || '%' AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AND NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = 'movie' AND h.id = m.categoryId) ORDER BY m.position LIMIT ?)\n        ORDER BY m.position");
                try {
                    statement.bindText(1, this.arg);
                    statement.bindLong(2, 45L);
                    rows = new ArrayList();
                    while (statement.step()) {
                        rows.add(new MovieItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : Double.valueOf(statement.getDouble(5)), statement.isNull(6) ? null : Long.valueOf(statement.getLong(6)), (int) statement.getLong(7) != 0, statement.isNull(8) ? null : Long.valueOf(statement.getLong(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, (int) statement.getLong(11) != 0));
                    }
                    return rows;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                List seq = (List) obj;
                // Builds a key of the form arg:id from the item that CollectionUtils.selectItem
                // picks out of the list; for arg "m" and an item whose id is 42, the result is
                // "m:42".
                return this.arg + ":" + ((MovieItem2) CollectionUtils.selectItem(seq)).id;
            }
            case 19: {
                PlayerSettings prev = (PlayerSettings) obj;
                // Returns a PlayerSettings copy built from prev with arg in the string slot third
                // from the end of the argument list; the filler values and both trailing integers
                // go to copyWith exactly as written.
                return PlayerSettings.copyWith(prev, 0, 0, null, null, null, false, 0, false, false, null, false, false, false, false, null, false, false, null, null, null, null, null, null, false, 0, null, null, null, null, null, false, this.arg, -1, 0);
            }
            case 20: {
                PlayerSettings prev = (PlayerSettings) obj;
                // Same pattern as case 19, but arg sits in the slot fifth from the end and the
                // trailing integers differ, so a different setting receives the string.
                return PlayerSettings.copyWith(prev, 0, 0, null, null, null, false, 0, false, false, null, false, false, false, false, null, false, false, null, null, null, null, null, null, false, 0, null, null, null, null, this.arg, false, null, -1073741825, 1);
            }
            default: {
                // The default branch covers every kind outside 0 to 20 and expects a String
                // argument.
                String act = (String) obj;
                // Merges act with arg. If StringChecks.matches accepts act, the longer of the two
                // wins, with act winning a tie; otherwise arg is prepended. With arg "ab": a
                // matching "abc" returns "abc", a matching "a" returns "ab", and a non-matching
                // "x" returns "abx".
                return StringChecks.matches(act) ? act.length() >= this.arg.length() ? act : this.arg : this.arg + act;
            }
        }
    }
}
