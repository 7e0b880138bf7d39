/*
 * Performs one of fifteen actions chosen by queryType, each driven by itemId and applied to the
 * single argument. Types 0 and 1 treat the argument as a draw-cache scope or a semantics receiver.
 * Every other type treats it as a database connection: it prepares one statement, binds itemId to
 * each placeholder, steps it and closes the cursor in a finally block, so the cursor is released
 * even when reading throws. Lookups return a row object, a list, a name string or null, while
 * deletions return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DatabaseQuery implements Function1 {
    public final long itemId;
    public final byte queryType;

    public DatabaseQuery(long itemId, byte queryType) {
        this.itemId = itemId;
        this.queryType = queryType;
    }

    @Override
    public final Object invoke(Object db) {

        try {
            long itemId = this.itemId;

            switch (queryType) {
                case 0: {
                    DrawCacheScope scope = (DrawCacheScope) db;
                    // Half of the width packed into the upper 32 bits of the size
                    float radius = Float.intBitsToFloat((int) (scope.cacheParams.size() >> 32)) / 2.0F;
                    // The layer uses this radius, so a width of 200 gives radius 100. The draw
                    // lambda combines the radius, the layer and a colour lambda built from itemId.
                    GraphicsLayer layer = ByteArrays.drawBlurredLayer(scope, radius);

                    ColorLambda color = new ColorLambda(itemId, 5);
                    return scope.onDraw(new RadiusDrawLambda(radius, layer, color, (byte) 0));
                }
                case 1: {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) db;
                    SemanticsPropertyKey key = SelectionKeys.handleInfo;
                    SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                    Handle kind = Handle.Cursor;
                    // Stores, under the selection handle key, a cursor handle with middle anchor,
                    // itemId as its second value and a true flag.
                    receiver.set(key, new HandleInfo(kind, itemId, anchor, true));
                    return Unit.INSTANCE;
                }
                case 2: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    MovieMatch result = null;
                    // Fetches one movie by id and returns null when no row matches. The category
                    // name is "prefix | name" when a prefix exists and the plain name otherwise;
                    // with no matching category the LEFT JOIN leaves it NULL. favorite is 1 when a
                    // favorite row of kind 'movie' names this id.
                    ResultSetWrapper cursor = database.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId,\n           CASE WHEN c.prefix IS NULL THEN c.name ELSE c.prefix || ' | ' || c.name END AS categoryName,\n           m.tmdbId, m.matchName, m.matchYear, NULL AS releaseDate,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite\n    FROM movie m LEFT JOIN category c ON c.kind = 'movie' AND c.id = m.categoryId\n WHERE m.id = ?");

                    try {
                        cursor.bindLong(1, itemId);
                        if (cursor.step()) {
                            long id = cursor.getLong(0);
                            String name = cursor.getText(1);
                            String icon = cursor.isNull(2) ? null : cursor.getText(2);
                            String categoryId = cursor.isNull(3) ? null : cursor.getText(3);
                            String categoryName = cursor.isNull(4) ? null : cursor.getText(4);
                            Long tmdbId = cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5));
                            String matchName = cursor.isNull(6) ? null : cursor.getText(6);
                            Integer matchYear = cursor.isNull(7) ? null : Integer.valueOf((int) cursor.getLong(7));
                            // Column 8 is selected as a literal NULL, so releaseDate stays null
                            // for every row.
                            String releaseDate = null;
                            if (!cursor.isNull(8)) {
                                releaseDate = cursor.getText(8);
                            }

                            // Boolean columns arrive as integers, and any nonzero value is read as
                            // true.
                            boolean favorite = ((int) cursor.getLong(9)) != 0;
                            result = new MovieMatch(id, name, icon, categoryId, categoryName, tmdbId, matchName, matchYear, releaseDate, favorite);
                        }
                    } finally {
                        cursor.close();
                    }

                    return result;
                }
                case 3: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    ArrayList<Channel2> channels;
                    // Lists every visible channel with its current programme at time itemId. The
                    // programme is looked up by guideId first, then by epgId, and the second
                    // lookup is skipped when guideId is 'x:none:'. Each lookup takes the
                    // latest-starting entry with start <= t < end: for t = 1000 an entry 900–1100
                    // matches, but 900–1000 does not. locked means a category lock on the
                    // channel's category name or an item lock on its rawName, and blocked means
                    // locked while a '*' lock exists. Channels are dropped when their category is
                    // hidden, or category-locked while a '*' lock exists.
                    ResultSetWrapper cursor = database.prepare("\n    SELECT ch.id, ch.rawName, ch.name, ch.quality, ch.number, ch.icon, ch.epgId, ch.guideId, ch.epgDropped, ch.categoryId,\n           ch.hasArchive, ch.archiveDays,\n           p.title AS nowTitle, p.start AS nowStart, p.`end` AS nowEnd,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'live' AND f.itemId = ch.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'live' AND lc.id = ch.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'live' AND l.scope = 'i' AND l.name = ch.rawName)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'live' AND lc.id = ch.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'live' AND l.scope = 'i' AND l.name = ch.rawName))) AS blocked\n    FROM channel ch\n    LEFT JOIN programme p ON p.rowid = COALESCE(\n    (SELECT q.rowid FROM programme q WHERE q.epgId = ch.guideId AND q.start <= ? AND q.`end` > ?\n     ORDER BY q.start DESC LIMIT 1),\n    (SELECT q.rowid FROM programme q WHERE q.epgId = ch.epgId AND ch.guideId IS NOT 'x:none:' AND q.start <= ? AND q.`end` > ?\n     ORDER BY q.start DESC LIMIT 1))\n WHERE NOT (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'live' AND lc.id = ch.categoryId)) AND NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = 'live' AND h.id = ch.categoryId) GROUP BY ch.id ORDER BY ch.position");

                    try {
                        // The same time bounds both programme lookups
                        cursor.bindLong(1, itemId);
                        cursor.bindLong(2, itemId);
                        cursor.bindLong(3, itemId);
                        cursor.bindLong(4, itemId);
                        // The list is empty, not null, when no channel qualifies.
                        channels = new ArrayList<>();

                        // Rows arrive grouped by channel id and ordered by position, so the list
                        // keeps that order.
                        while (cursor.step()) {
                            long id = cursor.getLong(0);
                            String rawName = cursor.getText(1);
                            String name = cursor.getText(2);
                            String quality = cursor.isNull(3) ? null : cursor.getText(3);
                            int number = (int) cursor.getLong(4);
                            String icon = cursor.isNull(5) ? null : cursor.getText(5);
                            String epgId = cursor.isNull(6) ? null : cursor.getText(6);
                            String guideId = cursor.isNull(7) ? null : cursor.getText(7);
                            String epgDropped = cursor.isNull(8) ? null : cursor.getText(8);
                            String categoryId = cursor.isNull(9) ? null : cursor.getText(9);
                            boolean hasArchive = ((int) cursor.getLong(10)) != 0;
                            int archiveDays = (int) cursor.getLong(11);
                            String nowTitle = cursor.isNull(12) ? null : cursor.getText(12);
                            Long nowStart = cursor.isNull(13) ? null : Long.valueOf(cursor.getLong(13));
                            Long nowEnd = cursor.isNull(14) ? null : Long.valueOf(cursor.getLong(14));
                            boolean favorite = ((int) cursor.getLong(15)) != 0;
                            boolean locked = ((int) cursor.getLong(16)) != 0;
                            boolean blocked = ((int) cursor.getLong(17)) != 0;

                            channels.add(new Channel2(id, rawName, name, quality, number, icon, epgId, guideId, epgDropped, categoryId, hasArchive, archiveDays, nowTitle, nowStart, nowEnd, favorite, locked, blocked));
                        }
                    } finally {
                        cursor.close();
                    }

                    return channels;
                }
                case 4: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    // Returns the series name, or null when no series has this id or its name
                    // column is NULL.
                    ResultSetWrapper cursor = database.prepare("SELECT name FROM series WHERE id = ?");
                    try {
                        cursor.bindLong(1, itemId);
                        return cursor.step() && !cursor.isNull(0) ? cursor.getText(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
                case 5: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    // Cases 5 and 6 run the same movie-name lookup, just as 4 and 10 do for series
                    // and 7 and 11 do for channel raw names.
                    ResultSetWrapper cursor = database.prepare("SELECT name FROM movie WHERE id = ?");
                    try {
                        cursor.bindLong(1, itemId);
                        return cursor.step() && !cursor.isNull(0) ? cursor.getText(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
                case 6: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    ResultSetWrapper cursor = database.prepare("SELECT name FROM movie WHERE id = ?");
                    try {
                        cursor.bindLong(1, itemId);
                        return cursor.step() && !cursor.isNull(0) ? cursor.getText(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
                case 7: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    ResultSetWrapper cursor = database.prepare("SELECT rawName FROM channel WHERE id = ?");
                    try {
                        cursor.bindLong(1, itemId);
                        return cursor.step() && !cursor.isNull(0) ? cursor.getText(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
                case 8: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    // Removes all guide links of channel itemId; the result of step is not
                    // checked.
                    ResultSetWrapper cursor = database.prepare("DELETE FROM guide_link WHERE channelId = ?");

                    try {
                        cursor.bindLong(1, itemId);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }

                    return Unit.INSTANCE;
                }
                case 9: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    // Removes channel itemId from the recent list in the same way.
                    ResultSetWrapper cursor = database.prepare("DELETE FROM recent_channel WHERE channelId = ?");

                    try {
                        cursor.bindLong(1, itemId);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }

                    return Unit.INSTANCE;
                }
                case 10: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    ResultSetWrapper cursor = database.prepare("SELECT name FROM series WHERE id = ?");
                    try {
                        cursor.bindLong(1, itemId);
                        return cursor.step() && !cursor.isNull(0) ? cursor.getText(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
                case 11: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    ResultSetWrapper cursor = database.prepare("SELECT rawName FROM channel WHERE id = ?");
                    try {
                        cursor.bindLong(1, itemId);
                        return cursor.step() && !cursor.isNull(0) ? cursor.getText(0) : null;
                    } finally {
                        cursor.close();
                    }
                }
                case 12: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    MovieItem result = null;
                    // Fetches one movie with its playback progress and lock flags, or null when no
                    // row matches. The progress LEFT JOIN leaves positionMs and durationMs null
                    // when no progress row of kind 'movie' exists. locked and blocked follow the
                    // same category and item rule as the channel query, with the movie's name
                    // matched for item locks.
                    ResultSetWrapper cursor = database.prepare("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE m.id = ?");

                    try {
                        cursor.bindLong(1, itemId);
                        if (cursor.step()) {
                            long id = cursor.getLong(0);
                            String name = cursor.getText(1);
                            String icon = cursor.isNull(2) ? null : cursor.getText(2);
                            String categoryId = cursor.isNull(3) ? null : cursor.getText(3);
                            String ext = cursor.isNull(4) ? null : cursor.getText(4);
                            Double rating = cursor.isNull(5) ? null : Double.valueOf(cursor.getDouble(5));
                            Long added = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                            boolean favorite = ((int) cursor.getLong(7)) != 0;
                            Long positionMs = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                            Long durationMs = null;
                            if (!cursor.isNull(9)) {
                                durationMs = cursor.getLong(9);
                            }

                            boolean locked = ((int) cursor.getLong(10)) != 0;
                            boolean blocked = ((int) cursor.getLong(11)) != 0;
                            result = new MovieItem(id, name, icon, categoryId, ext, rating, added, favorite, positionMs, durationMs, locked, blocked);
                        }
                    } finally {
                        cursor.close();
                    }

                    return result;
                }
                case 13: {
                    DatabaseConnection database = (DatabaseConnection) db;
                    // Deletes programmes that ended before itemId and whose epgId starts with
                    // "x:". In character order ';' comes right after ':', so the range from 'x:'
                    // up to 'x;' covers exactly the ids with that prefix.
                    ResultSetWrapper cursor = database.prepare("DELETE FROM programme WHERE epgId >= 'x:' AND epgId < 'x;' AND `end` < ?");

                    try {
                        cursor.bindLong(1, itemId);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }

                    return Unit.INSTANCE;
                }
                // Any other queryType, including negative values or values above 13, deletes every
                // programme that ended before itemId, whatever its epgId.
                default: {
                    DatabaseConnection database = (DatabaseConnection) db;

                    ResultSetWrapper cursor = database.prepare("DELETE FROM programme WHERE `end` < ?");

                    try {
                        cursor.bindLong(1, itemId);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }

            }
        } catch (Throwable thrown) {
            // The type parameter of rethrow lets checked exceptions pass out of invoke, which
            // cannot declare them.
            throw rethrow(thrown);
        }

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
