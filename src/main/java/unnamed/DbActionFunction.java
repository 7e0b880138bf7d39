/*
 * Database callback whose kind byte picks one fixed SQL statement to run on the DatabaseConnection
 * passed to invoke, with id and arg as its parameters. Kind 0 loads one progress row as a
 * HistoryEntry or null. Kind 1 searches channels into a list of Channel2 carrying the programme on
 * air and favorite and lock flags. Kind 2 checks whether a favorite exists, kinds 3 and 4 delete a
 * favorite, and kind 5 deletes a progress row. Any other kind instead treats arg as an Emitter and
 * the argument as an Animatable. Each statement is closed in a finally block, and any throwable
 * leaves invoke unwrapped.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DbActionFunction implements Function1 {
    /**
     * Kinds 0 through 5 are database actions; any other value selects the Emitter update.
     */
    public final byte kind;
    /**
     * This is the item id for kinds 0 and 2 to 5, the current time for kind 1, and a packed offset
     * for the default branch.
     */
    public final long id;
    /**
     * This is the kind string for kinds 0 and 2 to 5, the search text for kind 1, and an Emitter
     * for the default branch.
     */
    public final Object arg;

    public DbActionFunction(Object obj, long itemId, byte b) {
        this.kind = b;
        this.arg = obj;
        this.id = itemId;
    }

    /**
     * Shortcut for the channel search: kind is fixed at 1, id is the time to match programmes
     * against, and arg is the search text.
     */
    public DbActionFunction(long id, String arg) {
        this.kind = (byte) 1;
        this.id = id;
        this.arg = arg;
    }

    /**
     * Callers pass a DatabaseConnection for kinds 0 to 5 and an Animatable otherwise; any other
     * type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
        switch (this.kind) {
            case 0:
                String itemKind = (String) this.arg;
                long itemId = this.id;
                HistoryEntry historyEntry;
                DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                // The getClass() call works only as a null check, so a null connection throws
                // NullPointerException before any statement is prepared.
                databaseConnection.getClass();
                ResultSetWrapper statement = databaseConnection.prepareStatement("SELECT * FROM progress WHERE kind = ? AND itemId = ?");
                try {
                    statement.bindText(1, itemKind);
                    statement.bindLong(2, itemId);
                    // Columns are resolved by name, so reading the row does not depend on the
                    // column order that SELECT * produces.
                    int columnIndexOrThrow1 = SqlStatements.columnIndexOrThrow(statement, "kind");
                    int columnIndexOrThrow2 = SqlStatements.columnIndexOrThrow(statement, "itemId");
                    int columnIndexOrThrow3 = SqlStatements.columnIndexOrThrow(statement, "positionMs");
                    int columnIndexOrThrow4 = SqlStatements.columnIndexOrThrow(statement, "durationMs");
                    int columnIndexOrThrow5 = SqlStatements.columnIndexOrThrow(statement, "updatedAt");
                    int columnIndexOrThrow6 = SqlStatements.columnIndexOrThrow(statement, "title");
                    int columnIndexOrThrow7 = SqlStatements.columnIndexOrThrow(statement, "image");
                    int columnIndexOrThrow8 = SqlStatements.columnIndexOrThrow(statement, "ext");
                    int columnIndexOrThrow9 = SqlStatements.columnIndexOrThrow(statement, "seriesId");
                    int columnIndexOrThrow10 = SqlStatements.columnIndexOrThrow(statement, "season");
                    int columnIndexOrThrow11 = SqlStatements.columnIndexOrThrow(statement, "episode");
                    // Only the first matching row is read, and any further rows are ignored.
                    if (statement.step()) {
                        String rowKind = statement.getText(columnIndexOrThrow1);
                        long rowItemId = statement.getLong(columnIndexOrThrow2);
                        long positionMs = statement.getLong(columnIndexOrThrow3);
                        long durationMs = statement.getLong(columnIndexOrThrow4);
                        long updatedAt = statement.getLong(columnIndexOrThrow5);
                        String title = statement.getText(columnIndexOrThrow6);
                        // Only image, ext, seriesId, season and episode are checked with isNull,
                        // so SQL NULL in them becomes Java null; the other columns are read
                        // directly.
                        String image = statement.isNull(columnIndexOrThrow7) ? null : statement.getText(columnIndexOrThrow7);
                        String ext = statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8);
                        Long seriesId = statement.isNull(columnIndexOrThrow9) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow9));
                        // Season and episode are read as long and narrowed to int.
                        Integer season = statement.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow10));
                        historyEntry = new HistoryEntry(rowKind, rowItemId, positionMs, durationMs, updatedAt, title, image, ext, seriesId, season, statement.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow11)));
return historyEntry;
                    } else {
                        // When no row matches, the result is null rather than an exception.
                        historyEntry = null;
                        return historyEntry;
                    }
                } finally {
                    // The statement closes on the found path, the not-found path and on
                    // exceptions, after the return value has been computed.
                    statement.close();
                }
            case 1:
                String query = (String) this.arg;
                long now = this.id;
                DatabaseConnection databaseConnection2 = (DatabaseConnection) obj;
                databaseConnection2.getClass();
                // The inner query picks, in position order, channels whose rawName contains the
                // search text, dropping those in hidden live categories and those that are locked
                // while a '*' lock exists. The outer query joins the programme on air at the bound
                // time, trying guideId first and falling back to epgId only when guideId is not
                // 'x:none:', and it takes the latest start among overlapping programmes. Locked
                // means a category lock on the name written as 'prefix | name' (or the bare name
                // when prefix is null), or an item lock on rawName.
                ResultSetWrapper statement2 = databaseConnection2.prepareStatement("\n    SELECT ch.id, ch.rawName, ch.name, ch.quality, ch.number, ch.icon, ch.epgId, ch.guideId, ch.epgDropped, ch.categoryId,\n           ch.hasArchive, ch.archiveDays,\n           p.title AS nowTitle, p.start AS nowStart, p.`end` AS nowEnd,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'live' AND f.itemId = ch.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'live' AND lc.id = ch.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'live' AND l.scope = 'i' AND l.name = ch.rawName)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'live' AND lc.id = ch.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'live' AND l.scope = 'i' AND l.name = ch.rawName))) AS blocked\n    FROM channel ch\n    LEFT JOIN programme p ON p.rowid = COALESCE(\n    (SELECT q.rowid FROM programme q WHERE q.epgId = ch.guideId AND q.start <= ? AND q.`end` > ?\n     ORDER BY q.start DESC LIMIT 1),\n    (SELECT q.rowid FROM programme q WHERE q.epgId = ch.epgId AND ch.guideId IS NOT 'x:none:' AND q.start <= ? AND q.`end` > ?\n     ORDER BY q.start DESC LIMIT 1))\n WHERE ch.id IN (SELECT ch.id FROM channel ch WHERE ch.rawName LIKE '%' || ? || '%' AND NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'live' AND lc.id = ch.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'live' AND l.scope = 'i' AND l.name = ch.rawName))) AND NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = 'live' AND h.id = ch.categoryId) ORDER BY ch.position LIMIT ?)\n        GROUP BY ch.id ORDER BY ch.position");
                ArrayList arrayList;
                try {
                    // The same time fills all four start and end placeholders and requires start
                    // <= now < end; for example, now = 1000 matches a programme from 900 to 1100
                    // but not one ending at 1000.
                    statement2.bindLong(1, now);
                    statement2.bindLong(2, now);
                    statement2.bindLong(3, now);
                    statement2.bindLong(4, now);
                    // The text is wrapped as '%' || text || '%' to give a substring match, and any
                    // % or _ inside it still acts as a LIKE wildcard.
                    statement2.bindText(5, query);
                    // At most 24 channels are chosen, by position, before programmes are joined.
                    statement2.bindLong(6, 24L);
                    arrayList = new ArrayList();

                    // Columns are read by position, so indexes 0 (id) through 17 (blocked) must
                    // follow the order of the SELECT list.
                    while (statement2.step()) {
                        long channelId = statement2.getLong(0);
                        String rawName = statement2.getText(1);
                        String channelName = statement2.getText(2);
                        String quality = statement2.isNull(3) ? null : statement2.getText(3);
                        int number = (int) statement2.getLong(4);
                        String icon = statement2.isNull(5) ? null : statement2.getText(5);
                        String epgId = statement2.isNull(6) ? null : statement2.getText(6);
                        String guideId = statement2.isNull(7) ? null : statement2.getText(7);
                        String epgDropped = statement2.isNull(8) ? null : statement2.getText(8);
                        String categoryId = statement2.isNull(9) ? null : statement2.getText(9);
                        // Boolean columns come back as integers, and any non-zero value counts as
                        // true.
                        boolean hasArchive = ((int) statement2.getLong(10)) != 0;
                        int archiveDays = (int) statement2.getLong(11);
                        String nowTitle = statement2.isNull(12) ? null : statement2.getText(12);
                        Long nowStart = statement2.isNull(13) ? null : Long.valueOf(statement2.getLong(13));
                        Long nowEnd = statement2.isNull(14) ? null : Long.valueOf(statement2.getLong(14));
                        boolean favorite = ((int) statement2.getLong(15)) != 0;
                        boolean locked = ((int) statement2.getLong(16)) != 0;
                        boolean blocked = ((int) statement2.getLong(17)) != 0;

                        Channel2 connection = new Channel2(channelId, rawName, channelName, quality, number, icon, epgId, guideId, epgDropped, categoryId, hasArchive, archiveDays, nowTitle, nowStart, nowEnd, favorite, locked, blocked);
                        arrayList.add(connection);
                    }
                } finally {
                    statement2.close();
                }
                // The list is empty when nothing matches, and the rows keep the order given by
                // ORDER BY ch.position.
                return arrayList;
            case 2:
                String favoriteKind = (String) this.arg;
                DatabaseConnection databaseConnection3 = (DatabaseConnection) obj;
                databaseConnection3.getClass();
                // SELECT EXISTS yields a single row holding 0 or 1; exists stays false unless that
                // row is read and is non-zero.
                ResultSetWrapper statement3 = databaseConnection3.prepareStatement("SELECT EXISTS(SELECT 1 FROM favorite WHERE kind = ? AND itemId = ?)");
                boolean exists = false;
                try {
                    statement3.bindText(1, favoriteKind);
                    statement3.bindLong(2, this.id);
                    if (statement3.step() && ((int) statement3.getLong(0)) != 0) {
                        exists = true;
                    }
                } finally {
                    statement3.close();
                }
                return Boolean.valueOf(exists);
            case 3:
                String removedKind = (String) this.arg;
                DatabaseConnection databaseConnection4 = (DatabaseConnection) obj;
                databaseConnection4.getClass();
                // A single step() executes the DELETE, and removing a favorite that does not exist
                // still returns Unit.
                ResultSetWrapper statement4 = databaseConnection4.prepareStatement("DELETE FROM favorite WHERE kind = ? AND itemId = ?");
                try {
                    statement4.bindText(1, removedKind);
                    statement4.bindLong(2, this.id);
                    statement4.step();
                } finally {
                    statement4.close();
                }
                return Unit.INSTANCE;
            case 4:
                String unsetKind = (String) this.arg;
                DatabaseConnection databaseConnection5 = (DatabaseConnection) obj;
                databaseConnection5.getClass();
                // This is the same statement as kind 3: both kinds remove the favorite row for
                // this kind and id.
                ResultSetWrapper statement5 = databaseConnection5.prepareStatement("DELETE FROM favorite WHERE kind = ? AND itemId = ?");
                try {
                    statement5.bindText(1, unsetKind);
                    statement5.bindLong(2, this.id);
                    statement5.step();
                } finally {
                    statement5.close();
                }
                return Unit.INSTANCE;
            case 5:
                String progressKind = (String) this.arg;
                DatabaseConnection databaseConnection6 = (DatabaseConnection) obj;
                databaseConnection6.getClass();
                // Clears the saved progress for one item, using the same single-step pattern as
                // the favorite deletes.
                ResultSetWrapper statement6 = databaseConnection6.prepareStatement("DELETE FROM progress WHERE kind = ? AND itemId = ?");
                try {
                    statement6.bindText(1, progressKind);
                    statement6.bindLong(2, this.id);
                    statement6.step();
                } finally {
                    statement6.close();
                }
                return Unit.INSTANCE;
            default:
                // This branch does not use the database: arg is an Emitter, id is a packed offset,
                // and the argument is an Animatable holding a PackedIntPair.
                Emitter emitter = (Emitter) this.arg;
                long delta = this.id;

                Animatable context3 = (Animatable) obj;
                emitter.update(PackedIntPair.minus(((PackedIntPair) context3.getValue()).packed, delta));
                // The scope is invalidated only after the emitter has received the new value.
                emitter.scope.invalidate();
                return Unit.INSTANCE;
        }
        } catch (Throwable thrown) {
            // sneakyThrow always throws and never returns; the throw keyword here only ends the
            // branch for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statements without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is.
        throw (T) thrown;
    }
}
