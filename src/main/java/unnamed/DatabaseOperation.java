/*
 * Runs one fixed SQL task, chosen by the opcode, against a DatabaseConnection and returns its
 * result. The result is a list of row objects, a list of ids, a count, a single nullable id, or
 * Unit after a delete or update. Each statement is prepared, stepped and closed in a finally
 * block, so it is released even when reading fails. Queries go through the private read helpers,
 * which build one object per row. Any throwable escapes unchanged through sneakyThrow, so callers
 * see the original exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DatabaseOperation implements Function1 {
    /**
     * Selects the task in invoke; values 0 to 28 have their own case, and any other value counts
     * movies.
     */
    public final byte opcode;

    public DatabaseOperation(byte b) {
        this.opcode = b;
    }

    /**
     * obj must be a DatabaseConnection for every opcode except 0 and 1, which ignore it.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared result for the counting cases; it stays 0 if step yields no row.
            int i = 0;
            switch (this.opcode) {
                case (byte) 0:
                    return Unit.INSTANCE;
                case (byte) 1:
                    return Unit.INSTANCE;
                case (byte) 2:
                    // Opcodes 2, 15 and 18 all run the same hidden category read.
                    return readHiddenCategories((DatabaseConnection) obj);
                case (byte) 3:
                    return readCategories((DatabaseConnection) obj);
                case (byte) 4:
                    return readRecentChannels((DatabaseConnection) obj);
                case (byte) 5:
                    return readNamedFavorites((DatabaseConnection) obj);
                case (byte) 6: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // The join skips recent entries whose channel no longer exists, and DESC with
                    // LIMIT 1 picks the latest watchedAt among the rest.
                    ResultSetWrapper prepareStatement = database.prepareStatement("SELECT r.channelId FROM recent_channel r JOIN channel ch ON ch.id = r.channelId ORDER BY r.watchedAt DESC LIMIT 1");
                    try {
                        Long l;
                        // No row, or a NULL channelId, yields null instead of an id.
                        if (prepareStatement.step() && !prepareStatement.isNull(0)) {
                            l = Long.valueOf(prepareStatement.getLong(0));
                        } else {
                            l = null;
                        }
                        return l;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 7: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // Opcodes 7 to 10 each empty one whole table: category, favorite, progress and
                    // recent_channel.
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM category");
                    try {
                        // step runs the DELETE once; its boolean result is not needed here.
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 8: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM favorite");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 9: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM progress");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 10: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM recent_channel");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 11:
                    // Movie ids locked either through their category or by their own name.
                    // Category locks use scope 'c' and match the category's display name, which is
                    // prefix + ' | ' + name when a prefix exists and just name otherwise. Name
                    // locks use scope 'i'. Both branches require a lock_now row with kind '*', so
                    // with no such row the list is empty; UNION drops ids matched both ways.
                    return readIds((DatabaseConnection) obj, "SELECT m.id FROM lock_now l JOIN category lc ON lc.kind = 'movie' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END) JOIN movie m ON m.categoryId = lc.id\n           WHERE l.kind = 'movie' AND l.scope = 'c' AND EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*')\n           UNION SELECT m.id FROM lock_now l JOIN movie m ON m.name = l.name WHERE l.kind = 'movie' AND l.scope = 'i' AND EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*')");
                case (byte) 12:
                    // Same locking rules as opcode 11, applied to series and their categories.
                    return readIds((DatabaseConnection) obj, "SELECT s.id FROM lock_now l JOIN category lc ON lc.kind = 'series' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END) JOIN series s ON s.categoryId = lc.id\n           WHERE l.kind = 'series' AND l.scope = 'c' AND EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*')\n           UNION SELECT s.id FROM lock_now l JOIN series s ON s.name = l.name WHERE l.kind = 'series' AND l.scope = 'i' AND EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*')");
                case (byte) 13: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // Clears guide_staging completely.
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM guide_staging");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 14: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // Prunes recent entries that point at deleted channels and leaves the rest
                    // untouched.
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM recent_channel WHERE channelId NOT IN (SELECT id FROM channel)");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 15:
                    return readHiddenCategories((DatabaseConnection) obj);
                case (byte) 16: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // Counts channels whose category is not hidden for kind 'live'; a
                    // hidden_category row of another kind with the same id does not exclude a
                    // channel.
                    ResultSetWrapper prepareStatement = database.prepareStatement("SELECT COUNT(*) FROM channel ch WHERE NOT EXISTS(SELECT 1 FROM hidden_category h WHERE h.kind = 'live' AND h.id = ch.categoryId)");
                    try {
                        if (prepareStatement.step()) {
                            // The long count is narrowed to int, so counts above Integer.MAX_VALUE
                            // would wrap.
                            i = (int) prepareStatement.getLong(0);
                        }
                    } finally {
                        prepareStatement.close();
                    }
                    return Integer.valueOf(i);
                }
                case (byte) 17: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // Keeps the recent_channel rows whose channelId is among the newest by
                    // watchedAt and deletes all others.
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM recent_channel WHERE channelId NOT IN\n        (SELECT channelId FROM recent_channel ORDER BY watchedAt DESC LIMIT ?)");
                    try {
                        // Binds the limit to 30; for example, with 45 rows for distinct channels,
                        // the 15 oldest by watchedAt are deleted.
                        prepareStatement.bindLong(1, 30L);
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 18:
                    return readHiddenCategories((DatabaseConnection) obj);
                case (byte) 19:
                    // Opcodes 19 and 20 both read the plain favorite table.
                    return readFavorites((DatabaseConnection) obj);
                case (byte) 20:
                    return readFavorites((DatabaseConnection) obj);
                case (byte) 21: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // The range from 'x:' up to but excluding 'x;' matches exactly the epgIds that
                    // start with "x:", because ';' is the character right after ':'.
                    ResultSetWrapper prepareStatement = database.prepareStatement("SELECT COUNT(*) FROM programme WHERE epgId >= 'x:' AND epgId < 'x;'");
                    try {
                        if (prepareStatement.step()) {
                            i = (int) prepareStatement.getLong(0);
                        }
                    } finally {
                        prepareStatement.close();
                    }
                    return Integer.valueOf(i);
                }
                case (byte) 22:
                    return readGuideLinks((DatabaseConnection) obj);
                case (byte) 23: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // Opcodes 23, 24, 26, 27 and 28 each clear one whole table: lock_now,
                    // hidden_category, guide_link, channel and movie.
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM lock_now");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 24: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM hidden_category");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 25: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // Sets each channel's guideId from the guide_link row matching both its id and
                    // its rawName. A channel that has no link, or whose rawName no longer matches
                    // its link, gets NULL. The WHERE clause skips channels that have neither a
                    // guideId nor a link.
                    ResultSetWrapper prepareStatement = database.prepareStatement("UPDATE channel SET guideId =\n           (SELECT g.guideId FROM guide_link g WHERE g.channelId = channel.id AND g.rawName = channel.rawName)\n           WHERE guideId IS NOT NULL OR id IN (SELECT channelId FROM guide_link)");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 26: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM guide_link");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 27: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM channel");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                case (byte) 28: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    ResultSetWrapper prepareStatement = database.prepareStatement("DELETE FROM movie");
                    try {
                        prepareStatement.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepareStatement.close();
                    }
                }
                default: {
                    DatabaseConnection database = (DatabaseConnection) obj;
                    // The default case, reached by any opcode above 28 or below 0, counts all
                    // movies.
                    ResultSetWrapper prepareStatement = database.prepareStatement("SELECT COUNT(*) FROM movie");
                    try {
                        if (prepareStatement.step()) {
                            i = (int) prepareStatement.getLong(0);
                        }
                    } finally {
                        prepareStatement.close();
                    }
                    return Integer.valueOf(i);
                }
            }
        } catch (Throwable thrown) {
            // Statements are already closed by their finally blocks when an error passes through
            // here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns every hidden_category row as a HiddenCategory of kind and id; an empty table gives
     * an empty list.
     */
    private static ArrayList readHiddenCategories(DatabaseConnection database) throws Exception {
        ResultSetWrapper prepareStatement = database.prepareStatement("SELECT * FROM hidden_category");
        try {
            // Column positions are looked up once by name, so the column order of SELECT * does
            // not matter.
            int kindIndex = SqlStatements.columnIndex(prepareStatement, "kind");
            int idIndex = SqlStatements.columnIndex(prepareStatement, "id");
            ArrayList list = new ArrayList<>();
            while (prepareStatement.step()) {
                String kind = prepareStatement.getText(kindIndex);
                String id = prepareStatement.getText(idIndex);
                list.add(new HiddenCategory(kind, id));
            }
            return list;
        } finally {
            prepareStatement.close();
        }
    }

    /**
     * Returns every category row as a Category, one per row, in the order the query yields them.
     */
    private static ArrayList readCategories(DatabaseConnection database) throws Exception {
        ResultSetWrapper prepareStatement = database.prepareStatement("SELECT * FROM category");
        try {
            int kindIndex = SqlStatements.columnIndex(prepareStatement, "kind");
            int idIndex = SqlStatements.columnIndex(prepareStatement, "id");
            int prefixIndex = SqlStatements.columnIndex(prepareStatement, "prefix");
            int nameIndex = SqlStatements.columnIndex(prepareStatement, "name");
            int positionIndex = SqlStatements.columnIndex(prepareStatement, "position");
            ArrayList list = new ArrayList<>();
            while (prepareStatement.step()) {
                String kind = prepareStatement.getText(kindIndex);
                String id = prepareStatement.getText(idIndex);
                // Only prefix is checked for NULL, so a category without a prefix gets null there.
                String prefix = prepareStatement.isNull(prefixIndex) ? null : prepareStatement.getText(prefixIndex);
                String name = prepareStatement.getText(nameIndex);
                // position is read as a long and narrowed to int, and it is passed first to the
                // Category constructor, ahead of kind.
                int position = (int) prepareStatement.getLong(positionIndex);
                list.add(new Category(position, kind, id, prefix, name));
            }
            return list;
        } finally {
            prepareStatement.close();
        }
    }

    /**
     * Returns every recent_channel row as a RecentChannel of channelId and watchedAt.
     */
    private static ArrayList readRecentChannels(DatabaseConnection database) throws Exception {
        ResultSetWrapper prepareStatement = database.prepareStatement("SELECT * FROM recent_channel");
        try {
            int channelIdIndex = SqlStatements.columnIndex(prepareStatement, "channelId");
            int watchedAtIndex = SqlStatements.columnIndex(prepareStatement, "watchedAt");
            ArrayList list = new ArrayList<>();
            while (prepareStatement.step()) {
                long channelId = prepareStatement.getLong(channelIdIndex);
                long watchedAt = prepareStatement.getLong(watchedAtIndex);
                list.add(new RecentChannel(channelId, watchedAt));
            }
            return list;
        } finally {
            prepareStatement.close();
        }
    }

    /**
     * Pairs each favorite with the name of the item it points to: rawName for 'live' channels and
     * name for movies and series. Favorites whose item is missing, or whose kind is none of the
     * three, drop out of the joins.
     */
    private static ArrayList readNamedFavorites(DatabaseConnection database) throws Exception {
        ResultSetWrapper prepareStatement = database.prepareStatement("SELECT f.kind AS kind, f.itemId AS itemId, f.addedAt AS addedAt, f.position AS position, c.rawName AS name FROM favorite f JOIN channel c ON c.id = f.itemId WHERE f.kind = 'live' UNION ALL SELECT f.kind, f.itemId, f.addedAt, f.position, m.name FROM favorite f JOIN movie m ON m.id = f.itemId WHERE f.kind = 'movie' UNION ALL SELECT f.kind, f.itemId, f.addedAt, f.position, s.name FROM favorite f JOIN series s ON s.id = f.itemId WHERE f.kind = 'series'");
        try {
            ArrayList list = new ArrayList<>();
            while (prepareStatement.step()) {
                // Columns are read by position, matching the select list: kind, itemId, addedAt,
                // position, name.
                String kind = prepareStatement.getText(0);
                long itemId = prepareStatement.getLong(1);
                long addedAt = prepareStatement.getLong(2);
                int position = (int) prepareStatement.getLong(3);
                String name = prepareStatement.getText(4);
                list.add(new NamedFavorite(position, itemId, addedAt, kind, name));
            }
            return list;
        } finally {
            prepareStatement.close();
        }
    }

    // Reads the first column of every row as an id.
    private static ArrayList readIds(DatabaseConnection database, String query) throws Exception {
        // Used by opcodes 11 and 12 with their lock queries.
        ResultSetWrapper prepareStatement = database.prepareStatement(query);
        try {
            ArrayList list = new ArrayList<>();
            while (prepareStatement.step()) {
                list.add(Long.valueOf(prepareStatement.getLong(0)));
            }
            return list;
        } finally {
            prepareStatement.close();
        }
    }

    /**
     * Returns every favorite row as a Favorite, with position narrowed to int and passed first to
     * the constructor.
     */
    private static ArrayList readFavorites(DatabaseConnection database) throws Exception {
        ResultSetWrapper prepareStatement = database.prepareStatement("SELECT * FROM favorite");
        try {
            int kindIndex = SqlStatements.columnIndex(prepareStatement, "kind");
            int itemIdIndex = SqlStatements.columnIndex(prepareStatement, "itemId");
            int addedAtIndex = SqlStatements.columnIndex(prepareStatement, "addedAt");
            int positionIndex = SqlStatements.columnIndex(prepareStatement, "position");
            ArrayList list = new ArrayList<>();
            while (prepareStatement.step()) {
                String kind = prepareStatement.getText(kindIndex);
                long itemId = prepareStatement.getLong(itemIdIndex);
                long addedAt = prepareStatement.getLong(addedAtIndex);
                int position = (int) prepareStatement.getLong(positionIndex);
                list.add(new Favorite(position, itemId, addedAt, kind));
            }
            return list;
        } finally {
            prepareStatement.close();
        }
    }

    /**
     * Returns every guide_link row as a GuideLink of channelId, rawName and guideId; guideId is
     * read without a NULL check.
     */
    private static ArrayList readGuideLinks(DatabaseConnection database) throws Exception {
        ResultSetWrapper prepareStatement = database.prepareStatement("SELECT * FROM guide_link");
        try {
            int channelIdIndex = SqlStatements.columnIndex(prepareStatement, "channelId");
            int rawNameIndex = SqlStatements.columnIndex(prepareStatement, "rawName");
            int guideIdIndex = SqlStatements.columnIndex(prepareStatement, "guideId");
            ArrayList list = new ArrayList<>();
            while (prepareStatement.step()) {
                long channelId = prepareStatement.getLong(channelIdIndex);
                String rawName = prepareStatement.getText(rawNameIndex);
                String guideId = prepareStatement.getText(guideIdIndex);
                list.add(new GuideLink(channelId, rawName, guideId));
            }
            return list;
        } finally {
            prepareStatement.close();
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
