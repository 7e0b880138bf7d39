/*
 * Gathers the app's database reads and writes over one RoomDatabase, held under two field names.
 * One-off work goes through Alignment2.runSync or runAsync with a task object whose byte picks the
 * work. Calls that change data pass the flags false, true, and lookups pass true, false. Observing
 * methods return Flows from Activities.observe, each given a list of table names alongside its
 * task. Several methods only forward to another method under a second name.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class MediaRepository {
    public final RoomDatabase driver;
    /** The details screens' name for driver. */
    public final RoomDatabase database;
    /**
     * The eleven StatementBinder fields are created at construction with distinct kind bytes 0 to
     * 10, assigned out of field order. The three EntityBinder fields below take bytes 0 to 2.
     */
    public final StatementBinder favoriteQueries = new StatementBinder((byte) 2);
    public final StatementBinder categoryQueries = new StatementBinder((byte) 3);
    public final StatementBinder lockQueries = new StatementBinder((byte) 4);
    public final StatementBinder channelQueries = new StatementBinder((byte) 5);
    public final StatementBinder movieQueries = new StatementBinder((byte) 6);
    public final StatementBinder seriesQueries = new StatementBinder((byte) 7);
    public final StatementBinder progressQueries = new StatementBinder((byte) 8);
    public final StatementBinder programmeQueries = new StatementBinder((byte) 9);
    public final StatementBinder recentChannelQueries = new StatementBinder((byte) 10);
    public final StatementBinder hiddenCategoryQueries = new StatementBinder((byte) 0);
    public final StatementBinder recentQueries = new StatementBinder((byte) 1);
    public final EntityBinder movieStore = new EntityBinder((byte) 0);
    public final EntityBinder seriesStore = new EntityBinder((byte) 1);
    public final EntityBinder aliasStore = new EntityBinder((byte) 2);

    public MediaRepository(RoomDatabase repository) {
        this.driver = repository;
        this.database = repository;
    }

    /**
     * Runs DatabaseOperation kind 25 through runSync with the write flags and returns nothing.
     */
    public final void clearAll() {
        Alignment2.runSync(this.driver, false, true, new DatabaseOperation((byte) 25));
    }

    /**
     * Whatever Number the lookup yields is narrowed with intValue, so a value outside the int
     * range would not survive intact.
     */
    public final int countRows(String str) {
        return ((Number) Alignment2.runSync(this.driver, true, false, new DbQuery(str, (byte) 16))).intValue();
    }

    public final Object fetchCategoryRecord(String str, long j, Continuation continuationBase) {
        return Alignment2.runAsync(continuationBase, this.driver, true, false, new DbActionFunction(str, j, (byte) 0));
    }

    /**
     * Favorite is an EXISTS test on the favorite table, and the progress LEFT JOIN keeps movies
     * with no progress row, leaving positionMs and durationMs null. locked holds when a
     * category-scope lock names the movie's category, or an item-scope lock names the movie
     * itself. The category name is formed as prefix, ' | ', name when a prefix exists, so prefix
     * 'EN' and name 'Drama' match lock name 'EN | Drama'. blocked is locked further gated on any
     * lock row of kind '*'.
     */
    public final Object fetchMoviesByIds(List list, Continuation continuationBase) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    SELECT m.id, m.name, m.icon, m.categoryId, m.ext, m.rating, m.added,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'movie' AND f.itemId = m.id) AS favorite,\n           pr.positionMs, pr.durationMs,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'movie' AND lc.id = m.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'movie' AND l.scope = 'i' AND l.name = m.name))) AS blocked\n    FROM movie m\n    LEFT JOIN progress pr ON pr.kind = 'movie' AND pr.itemId = m.id\n WHERE m.id IN (");
        // One '?' per id keeps the ids as bound parameters, so the statement text changes with the
        // list's size; IdListQuery kind 2 then runs it with the list.
        SqlStatements.appendPlaceholders(sb, list.size());
        sb.append(")");
        String sb2 = sb.toString();
        return Alignment2.runAsync(continuationBase, this.driver, true, false, new IdListQuery(sb2, list, (byte) 2));
    }

    /**
     * Applies the same favorite, locked and blocked rules as fetchMoviesByIds to kind 'series',
     * without a progress join, and passes the statement to IdListQuery kind 3.
     */
    public final Object fetchSeriesByIds(List list, Continuation continuationBase) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,\n           EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,\n           (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,\n    (EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AND (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)\n    WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name))) AS blocked\n    FROM series s\n WHERE s.id IN (");
        SqlStatements.appendPlaceholders(sb, list.size());
        sb.append(")");
        String sb2 = sb.toString();
        return Alignment2.runAsync(continuationBase, this.driver, true, false, new IdListQuery(sb2, list, (byte) 3));
    }

    /**
     * This lookup and getChannelName differ only in the DatabaseQuery kind byte, 11 against 4, and
     * both cast the result straight to String.
     */
    public final String getCategoryName(long j) {
        return (String) Alignment2.runSync(this.driver, true, false, new DatabaseQuery(j, (byte) 11));
    }

    public final String getChannelName(long j) {
        return (String) Alignment2.runSync(this.driver, true, false, new DatabaseQuery(j, (byte) 4));
    }

    public final Object loadSettings(Continuation continuationBase) {
        return Alignment2.runAsync(continuationBase, this.driver, true, false, new DatabaseOperation((byte) 6));
    }

    /**
     * The task is registered against hidden_category, lock_now, channel and category, the channel
     * counterpart of the movie and series observers below.
     */
    public final Flow observeHiddenCategories() {
        return Activities.observe(this.driver, new String[]{"hidden_category", "lock_now", "channel", "category"}, new DatabaseTask((byte) 5));
    }

    /** The category screens' names for the three kinds' category lists (CategoryFilterKt). */
    public final Flow liveCategories() {
        return observeHiddenCategories();
    }

    /**
     * Forwards to observeHiddenMovies, the movie counterpart of liveCategories.
     */
    public final Flow movieCategories() {
        return observeHiddenMovies();
    }

    public final Flow seriesCategories() {
        return observeHiddenSeries();
    }

    public final Flow observeHiddenMovies() {
        return Activities.observe(this.driver, new String[]{"hidden_category", "lock_now", "movie", "category"}, new DatabaseTask((byte) 7));
    }

    public final Flow observeHiddenSeries() {
        return Activities.observe(this.driver, new String[]{"hidden_category", "lock_now", "series", "category"}, new DatabaseTask((byte) 9));
    }

    /**
     * Adds programme to the table list alongside channel, and passes j to IdLookupQuery kind 5.
     */
    public final Flow observeLiveStreams(long j) {
        return Activities.observe(this.driver, new String[]{"favorite", "category", "lock_now", "channel", "programme"}, new IdLookupQuery(j, (byte) 5));
    }

    /** The details screens' names: one film (observeMovieById) and one series (observeSeriesByCategory's id lookup). */
    public final Flow movieFlow(long j) {
        return observeMovieById(j);
    }

    public final Flow seriesFlow(long j) {
        return observeSeriesByCategory(j);
    }

    /**
     * Unlike observeSeriesByCategory, its table list includes progress, and the id goes to
     * DatabaseQuery kind 12.
     */
    public final Flow observeMovieById(long j) {
        return Activities.observe(this.driver, new String[]{"favorite", "category", "lock_now", "movie", "progress"}, new DatabaseQuery(j, (byte) 12));
    }

    /** ContentRepository's name for observeMovieLibrary (the favourite films with progress and locks). */
    public final Flow movieLibrary() {
        return observeMovieLibrary();
    }

    /** ContentRepository's name for observeSeriesLibrary. */
    public final Flow seriesLibrary() {
        return observeSeriesLibrary();
    }

    public final Flow observeMovieLibrary() {
        return Activities.observe(this.driver, new String[]{"favorite", "category", "lock_now", "movie", "progress"}, new DatabaseTask((byte) 6));
    }

    /**
     * The argument order flips on the way in: RecentChannelsQuery gets j first and the count i
     * second. LongQueryAction passes 12 as i.
     */
    public final Flow observeRecentChannels(int i, long j) {
        return Activities.observe(this.driver, new String[]{"favorite", "category", "lock_now", "recent_channel", "channel", "programme"}, new RecentChannelsQuery(j, i));
    }

    /**
     * Passes j to IdLookupQuery kind 6, and its table list has no progress entry.
     */
    public final Flow<SeriesItem> observeSeriesByCategory(long j) {
        return Activities.observe(this.driver, new String[]{"favorite", "category", "lock_now", "series"}, new IdLookupQuery(j, (byte) 6));
    }

    public final Flow observeSeriesLibrary() {
        return Activities.observe(this.driver, new String[]{"favorite", "category", "lock_now", "series"}, new DatabaseTask((byte) 8));
    }

    /**
     * The arguments are swapped here as well: RangeQuery receives j2 before j.
     */
    public final Object queryRange(long j, long j2, Continuation continuationBase) {
        return Alignment2.runAsync(continuationBase, this.driver, true, false, new RangeQuery(j2, j));
    }

    public final Object getById(long j, Continuation continuationBase) {
        return Alignment2.runAsync(continuationBase, this.driver, true, false, new DatabaseQuery(j, (byte) 7));
    }

    public final void clearTable() {
        Alignment2.runSync(this.driver, false, true, new DatabaseOperation((byte) 13));
    }

    /**
     * Hides ([hidden] true) or shows one category of a kind: its hidden_category row (HideCategories'
     * tiles); showing is the first commit's DbStatementAction 0.
     */
    public final void setCategoryHidden(String kind, String id, boolean hidden) {
        // Showing uses DbStatementAction kind 0, and hiding runs an inline insert. OR IGNORE makes
        // SQLite skip the row instead of failing when it would violate a constraint on the table,
        // so a repeated hide does not raise an error there.
        Alignment2.runSync(this.driver, false, true, !hidden ? new DbStatementAction(kind, id, (byte) 0)
                : (Function1<DatabaseConnection, Object>) db -> {
                    ResultSetWrapper statement = db.prepare("INSERT OR IGNORE INTO hidden_category (kind, id) VALUES (?, ?)");
                    try {
                        statement.bindText(1, kind);
                        statement.bindText(2, id);
                        // Closing in finally releases the statement even when a bind or the step
                        // throws.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return null;
                });
    }

    /** Hides or shows every category of a kind (HideCategories' "Hide all" and "Show all": DbQuery 3 and 5). */
    public final void setAllHidden(String kind, boolean hidden) {
        Alignment2.runSync(this.driver, false, true, new DbQuery(kind, hidden ? (byte) 3 : (byte) 5));
    }
    /**
     * One series by id with its favourite and lock flags (the library query's columns), or null:
     * what observeSeriesByCategory's callers read (IdLookupQuery kind 6).
     */
    static SeriesItem seriesById(DatabaseConnection db, long id) {
        // Column 12 is lockAll, a bare test for any '*' lock, unlike the combined blocked column
        // of fetchSeriesByIds; the Java side combines it with locked below.
        ResultSetWrapper statement = db.prepare("SELECT s.id, s.name, s.cover, s.backdrop, s.categoryId, s.plot, s.genre, s.releaseDate, s.rating, s.lastModified,"
                + " EXISTS(SELECT 1 FROM favorite f WHERE f.kind = 'series' AND f.itemId = s.id) AS favorite,"
                + " (EXISTS(SELECT 1 FROM category lc JOIN lock_now l ON l.kind = lc.kind AND l.scope = 'c' AND l.name = (CASE WHEN lc.prefix IS NULL THEN lc.name ELSE lc.prefix || ' | ' || lc.name END)"
                + " WHERE lc.kind = 'series' AND lc.id = s.categoryId) OR EXISTS(SELECT 1 FROM lock_now l WHERE l.kind = 'series' AND l.scope = 'i' AND l.name = s.name)) AS locked,"
                + " EXISTS(SELECT 1 FROM lock_now la WHERE la.kind = '*') AS lockAll"
                + " FROM series s WHERE s.id = ?");
        try {
            statement.bindLong(1, id);
            // When no row has this id, the method returns null, and the finally block still closes
            // the statement.
            if (!statement.step()) {
                return null;
            }
            // Flags are read as longs and narrowed to int before the non-zero test: column 10 is
            // favorite, 11 locked and 12 lockAll.
            boolean locked = (int) statement.getLong(11) != 0;
            // Nullable columns 2 to 9 are checked with isNull first, so SQL NULL becomes Java null
            // rather than empty text or zero; id and name are read without that check. The last
            // argument is locked && lockAll, so a '*' lock alone does not block an unlocked
            // series, matching the SQL blocked column.
            return new SeriesItem(statement.getLong(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), statement.isNull(7) ? null : statement.getText(7), statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8)), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), (int) statement.getLong(10) != 0, locked, locked && (int) statement.getLong(12) != 0);
        } finally {
            statement.close();
        }
    }
}
