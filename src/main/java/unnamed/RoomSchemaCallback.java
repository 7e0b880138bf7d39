/*
 * Creates, drops and checks a twelve-table SQLite schema. createAllTables runs CREATE TABLE and
 * CREATE INDEX statements, each with IF NOT EXISTS, and then stores a literal identity hash in
 * room_master_table. dropAllTables removes the same twelve tables. validateSchema rebuilds the
 * schema as in-memory TableSchema objects and compares each one with what TableReader reads from
 * the connection, stopping at the first table that differs. The DDL strings and the expected
 * definitions describe the same schema twice, so a change made in only one place makes validation
 * fail.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds a version number and two hash strings given at construction. None of the instance methods
 * below reads them, so subclasses or outside callers must supply any use of these values.
 */
public abstract class RoomSchemaCallback {
   /**
    * Stored once by the constructor and never changed, since the field is final.
    */
   public final int version;
   /**
    * Stored as given. This class never compares it with the hash that createAllTables writes.
    */
   public final String identityHash;
   /**
    * Kept alongside identityHash. Nothing in this class reads it.
    */
   public final String legacyIdentityHash;

   /**
    * Copies the three arguments without checking them, so null hashes are accepted.
    */
   public RoomSchemaCallback(int version, String identityHash, String legacyIdentityHash) {
      this.version = version;
      this.identityHash = identityHash;
      this.legacyIdentityHash = legacyIdentityHash;
   }

   /**
    * Runs every statement in a fixed order, with each table before its indexes. Because of IF NOT
    * EXISTS, a second run on a populated database leaves existing tables and rows as they are. The
    * only row it overwrites is the room_master_table row.
    */
   public void createAllTables(DatabaseConnection connection) {
      // The key is composite, so the same id can appear once per kind. validateSchema expects kind
      // at key position 1 and id at position 2, matching the PRIMARY KEY order written here.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `category` (`kind` TEXT NOT NULL, `id` TEXT NOT NULL, `prefix` TEXT, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`kind`, `id`))"
      );
      // The key is a single INTEGER id. The columns with no NOT NULL here (quality, icon, epgId,
      // categoryId, guideId, epgDropped) are the ones validateSchema marks as nullable.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `channel` (`id` INTEGER NOT NULL, `rawName` TEXT NOT NULL, `name` TEXT NOT NULL, `quality` TEXT, `number` INTEGER NOT NULL, `icon` TEXT, `epgId` TEXT, `categoryId` TEXT, `hasArchive` INTEGER NOT NULL, `archiveDays` INTEGER NOT NULL, `position` INTEGER NOT NULL, `guideId` TEXT, `epgDropped` TEXT, PRIMARY KEY(`id`))"
      );
      // No ASC or DESC is written, so both columns use SQLite's default ascending order. That is
      // why validateSchema expects this index as ASC, ASC.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_channel_categoryId_position` ON `channel` (`categoryId`, `position`)"
      );
      // This single-column index is likewise expected as ASC, because no direction is given.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_channel_epgId` ON `channel` (`epgId`)"
      );
      // rating is REAL, and added, tmdbId and matchYear are nullable INTEGERs. validateSchema must
      // keep the same types and nullability.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `categoryId` TEXT, `ext` TEXT, `rating` REAL, `added` INTEGER, `position` INTEGER NOT NULL, `tmdbId` INTEGER, `matchName` TEXT, `matchYear` INTEGER, PRIMARY KEY(`id`))"
      );
      // The directions here are explicit. validateSchema lists ASC, DESC, ASC for categoryId,
      // added and position, so flipping one direction in either place breaks validation.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_movie_categoryId_added_position` ON `movie` (`categoryId` ASC, `added` DESC, `position` ASC)"
      );
      // This index on added alone is expected as ASC, even though the composite index above sorts
      // added DESC.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_movie_added` ON `movie` (`added`)"
      );
      // It is a non-unique index, so several movies may share a tmdbId value, and NULL values are
      // allowed.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_movie_tmdbId` ON `movie` (`tmdbId`)"
      );
      // It is also non-unique and is expected in validateSchema as a single ASC column.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_movie_matchName` ON `movie` (`matchName`)"
      );
      // This has the same layout pattern as movie, but lastModified stands where added is.
      // releaseDate is TEXT rather than a number.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `cover` TEXT, `backdrop` TEXT, `categoryId` TEXT, `plot` TEXT, `genre` TEXT, `releaseDate` TEXT, `rating` REAL, `position` INTEGER NOT NULL, `lastModified` INTEGER, `tmdbId` INTEGER, `matchName` TEXT, `matchYear` INTEGER, PRIMARY KEY(`id`))"
      );
      // Like the movie index, the middle column is DESC. validateSchema must list ASC, DESC, ASC
      // in this column order.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_series_categoryId_lastModified_position` ON `series` (`categoryId` ASC, `lastModified` DESC, `position` ASC)"
      );
      // This single-column index has no direction and is validated as ASC.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_series_lastModified` ON `series` (`lastModified`)"
      );
      // It is non-unique and allows NULL, matching the nullable tmdbId column.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_series_tmdbId` ON `series` (`tmdbId`)"
      );
      // This is the last series index, and validateSchema checks it as a single ASC column.
      Reflect.execSql(
         connection,
         "CREATE INDEX IF NOT EXISTS `index_series_matchName` ON `series` (`matchName`)"
      );
      // The key is (epgId, start), so each guide id has at most one programme per start time.
      // Inserting a second row with the same pair violates the key.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `programme` (`epgId` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`epgId`, `start`))"
      );
      // position is the only column in the schema with a DEFAULT. validateSchema expects that
      // default as the string "0", not as a number.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `favorite` (`kind` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`kind`, `itemId`))"
      );
      // channelId alone is the key, so the table holds at most one row per channel. A second plain
      // insert for the same channel fails.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `recent_channel` (`channelId` INTEGER NOT NULL, `watchedAt` INTEGER NOT NULL, PRIMARY KEY(`channelId`))"
      );
      // Both columns form the key, so storing the same kind and id pair twice is rejected.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `hidden_category` (`kind` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`kind`, `id`))"
      );
      // The key is (kind, itemId). seriesId, season and episode are nullable, so rows can leave
      // them empty.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `progress` (`kind` TEXT NOT NULL, `itemId` INTEGER NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT, `ext` TEXT, `seriesId` INTEGER, `season` INTEGER, `episode` INTEGER, PRIMARY KEY(`kind`, `itemId`))"
      );
      // There is one row per channelId, and every column is NOT NULL, so rawName and guideId must
      // always be supplied.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `guide_link` (`channelId` INTEGER NOT NULL, `rawName` TEXT NOT NULL, `guideId` TEXT NOT NULL, PRIMARY KEY(`channelId`))"
      );
      // The columns are the same as in programme, but the key is (guideId, start) instead of
      // (epgId, start).
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `guide_staging` (`guideId` TEXT NOT NULL, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`guideId`, `start`))"
      );
      // Every column is part of the three-column key. validateSchema expects key positions 1, 2
      // and 3 in the order kind, scope, name.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS `lock_now` (`kind` TEXT NOT NULL, `scope` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`kind`, `scope`, `name`))"
      );
      // The name is written without backticks. This table is not dropped by dropAllTables and not
      // checked by validateSchema.
      Reflect.execSql(
         connection,
         "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
      );
      // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, however many times
      // createAllTables runs. Each run rewrites the same literal hash.
      Reflect.execSql(
         connection,
         "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '20741e49a372d5bf4e9daa1c3287ce52')"
      );
   }

   /**
    * Drops the twelve tables created above, in the same order. SQLite removes a table's indexes
    * along with it, so there are no separate DROP INDEX statements. room_master_table and its row
    * stay in place.
    */
   public void dropAllTables(DatabaseConnection connection) {
      // IF EXISTS lets this run on a database where some or all of these tables are missing,
      // without raising an error.
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `category`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `channel`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `movie`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `series`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `programme`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `favorite`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `recent_channel`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `hidden_category`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `progress`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `guide_link`");
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `guide_staging`");
      // This is the last of the twelve drops. A table added to createAllTables needs a matching
      // line here to be removed.
      Reflect.execSql(connection, "DROP TABLE IF EXISTS `lock_now`");
   }

   /**
    * The body is empty, so creating the database does no extra work beyond what callers do
    * separately.
    */
   public void onCreate(DatabaseConnection connection) {
   }

   /**
    * It always throws IllegalStateException, so any path that reaches this method stops with an
    * exception.
    */
   public void onDowngrade(DatabaseConnection connection) {
      throw new IllegalStateException("NOP delegate should never be called");
   }

   /**
    * The body is empty, so nothing runs before a migration.
    */
   public void onPreMigrate(DatabaseConnection connection) {
   }

   /**
    * Each open is passed straight to DatabaseUtil.prepareConnection, and nothing else runs.
    */
   public void onOpen(DatabaseConnection connection) {
      DatabaseUtil.prepareConnection(connection);
   }

   /**
    * Checks the tables in this fixed order: category, channel, movie, series, programme, favorite,
    * recent_channel, hidden_category, progress, guide_link, guide_staging, lock_now. It returns at
    * the first mismatch, with a message naming the table, its entity class and both schemas. Only
    * when all twelve match does it return a ValidationResult with a null message and true.
    */
   public ValidationResult validateSchema(DatabaseConnection connection) {
      // A LinkedHashMap keeps the columns in insertion order, keyed by column name.
      LinkedHashMap categoryColumns = new LinkedHashMap();
      // The first argument is the column's position in the PRIMARY KEY, or 0 for a non-key column.
      // Here kind is 1 because the DDL declares PRIMARY KEY(kind, id). The last argument is true
      // exactly when the DDL says NOT NULL.
      categoryColumns.put("kind", new TableColumnInfo(1, 1, "kind", "TEXT", null, true));
      categoryColumns.put("id", new TableColumnInfo(2, 1, "id", "TEXT", null, true));
      // prefix is a non-key column, so its position is 0. It is nullable, so the last argument is
      // false, matching the missing NOT NULL in the DDL.
      categoryColumns.put("prefix", new TableColumnInfo(0, 1, "prefix", "TEXT", null, false));
      categoryColumns.put("name", new TableColumnInfo(0, 1, "name", "TEXT", null, true));
      categoryColumns.put("position", new TableColumnInfo(0, 1, "position", "INTEGER", null, true));
      // Empty, because no table in this schema declares a foreign key.
      LinkedHashSet categoryForeignKeys = new LinkedHashSet();
      // Empty, because the category DDL creates no index. An index added in createAllTables
      // without a matching entry here makes the comparison fail.
      LinkedHashSet categoryIndices = new LinkedHashSet();
      // Bundles the name, columns, foreign keys and indices into the expected schema for the
      // equals check below.
      TableSchema categoryExpected = new TableSchema("category", categoryColumns, categoryForeignKeys, categoryIndices);
      // Reads the schema that actually exists in the connected database, for comparison with the
      // expected one.
      TableSchema categoryFound = TableReader.read(connection, "category");
      // Equality must hold for every column, key position, type, default, nullability and index.
      // Any single difference ends validation here.
      if (!categoryExpected.equals(categoryFound)) {
         // The message embeds both schemas through string concatenation, so it shows their string
         // forms side by side.
         return new ValidationResult(
            "category(tv.marquee.player.data.db.CategoryEntity).\n Expected:\n" + categoryExpected + "\n Found:\n" + categoryFound,
            false
         );
      } else {
         // The same pattern repeats for channel, with its thirteen columns. Only id carries key
         // position 1.
         LinkedHashMap channelColumns = new LinkedHashMap();
         // id is INTEGER with key position 1. Every other channel column has position 0.
         channelColumns.put("id", new TableColumnInfo(1, 1, "id", "INTEGER", null, true));
         channelColumns.put("rawName", new TableColumnInfo(0, 1, "rawName", "TEXT", null, true));
         channelColumns.put("name", new TableColumnInfo(0, 1, "name", "TEXT", null, true));
         channelColumns.put("quality", new TableColumnInfo(0, 1, "quality", "TEXT", null, false));
         channelColumns.put("number", new TableColumnInfo(0, 1, "number", "INTEGER", null, true));
         channelColumns.put("icon", new TableColumnInfo(0, 1, "icon", "TEXT", null, false));
         channelColumns.put("epgId", new TableColumnInfo(0, 1, "epgId", "TEXT", null, false));
         channelColumns.put("categoryId", new TableColumnInfo(0, 1, "categoryId", "TEXT", null, false));
         channelColumns.put("hasArchive", new TableColumnInfo(0, 1, "hasArchive", "INTEGER", null, true));
         channelColumns.put("archiveDays", new TableColumnInfo(0, 1, "archiveDays", "INTEGER", null, true));
         channelColumns.put("position", new TableColumnInfo(0, 1, "position", "INTEGER", null, true));
         channelColumns.put("guideId", new TableColumnInfo(0, 1, "guideId", "TEXT", null, false));
         channelColumns.put("epgDropped", new TableColumnInfo(0, 1, "epgDropped", "TEXT", null, false));
         LinkedHashSet channelForeignKeys = new LinkedHashSet();
         LinkedHashSet channelIndices = new LinkedHashSet();
         // Column order and directions must match the DDL exactly. The DDL gives no direction, so
         // each column is listed as ASC.
         channelIndices.add(
            new TableIndexInfo(
               "index_channel_categoryId_position",
               false,
               Errors2.listOfArray(new String[]{"categoryId", "position"}),
               Errors2.listOfArray(new String[]{"ASC", "ASC"})
            )
         );
         // A single-column index uses one-element lists for both the column and its direction.
         channelIndices.add(new TableIndexInfo("index_channel_epgId", false, Errors2.listOfOne("epgId"), Errors2.listOfOne("ASC")));
         // Unlike category, this expected schema carries two indices. Both are compared along with
         // the columns.
         TableSchema channelExpected = new TableSchema("channel", channelColumns, channelForeignKeys, channelIndices);
         // This is read from the live database. A missing index or a changed column type both show
         // up as inequality here.
         TableSchema channelFound = TableReader.read(connection, "channel");
         if (!channelExpected.equals(channelFound)) {
            return new ValidationResult(
               "channel(tv.marquee.player.data.db.ChannelEntity).\n Expected:\n" + channelExpected + "\n Found:\n" + channelFound,
               false
            );
         } else {
            // The expected schema for movie mirrors the DDL: rating is REAL, and added, tmdbId,
            // matchName and matchYear are nullable.
            LinkedHashMap movieColumns = new LinkedHashMap();
            movieColumns.put("id", new TableColumnInfo(1, 1, "id", "INTEGER", null, true));
            movieColumns.put("name", new TableColumnInfo(0, 1, "name", "TEXT", null, true));
            movieColumns.put("icon", new TableColumnInfo(0, 1, "icon", "TEXT", null, false));
            movieColumns.put("categoryId", new TableColumnInfo(0, 1, "categoryId", "TEXT", null, false));
            movieColumns.put("ext", new TableColumnInfo(0, 1, "ext", "TEXT", null, false));
            movieColumns.put("rating", new TableColumnInfo(0, 1, "rating", "REAL", null, false));
            movieColumns.put("added", new TableColumnInfo(0, 1, "added", "INTEGER", null, false));
            movieColumns.put("position", new TableColumnInfo(0, 1, "position", "INTEGER", null, true));
            movieColumns.put("tmdbId", new TableColumnInfo(0, 1, "tmdbId", "INTEGER", null, false));
            movieColumns.put("matchName", new TableColumnInfo(0, 1, "matchName", "TEXT", null, false));
            movieColumns.put("matchYear", new TableColumnInfo(0, 1, "matchYear", "INTEGER", null, false));
            LinkedHashSet movieForeignKeys = new LinkedHashSet();
            LinkedHashSet movieIndices = new LinkedHashSet();
            // The directions follow the DDL: categoryId ASC, added DESC, position ASC. Changing
            // one here without changing the DDL, or the reverse, fails validation.
            movieIndices.add(
               new TableIndexInfo(
                  "index_movie_categoryId_added_position",
                  false,
                  Errors2.listOfArray(new String[]{"categoryId", "added", "position"}),
                  Errors2.listOfArray(new String[]{"ASC", "DESC", "ASC"})
               )
            );
            // The DDL gives no direction here, so the index is expected as ASC.
            movieIndices.add(new TableIndexInfo("index_movie_added", false, Errors2.listOfOne("added"), Errors2.listOfOne("ASC")));
            movieIndices.add(new TableIndexInfo("index_movie_tmdbId", false, Errors2.listOfOne("tmdbId"), Errors2.listOfOne("ASC")));
            movieIndices.add(new TableIndexInfo("index_movie_matchName", false, Errors2.listOfOne("matchName"), Errors2.listOfOne("ASC")));
            TableSchema movieExpected = new TableSchema("movie", movieColumns, movieForeignKeys, movieIndices);
            // The comparison covers all four movie indices at once.
            TableSchema movieFound = TableReader.read(connection, "movie");
            if (!movieExpected.equals(movieFound)) {
               return new ValidationResult(
                  "movie(tv.marquee.player.data.db.MovieEntity).\n Expected:\n" + movieExpected + "\n Found:\n" + movieFound,
                  false
               );
            } else {
               // The expected schema for series has fourteen columns, in the same order as its
               // DDL.
               LinkedHashMap seriesColumns = new LinkedHashMap();
               seriesColumns.put("id", new TableColumnInfo(1, 1, "id", "INTEGER", null, true));
               seriesColumns.put("name", new TableColumnInfo(0, 1, "name", "TEXT", null, true));
               seriesColumns.put("cover", new TableColumnInfo(0, 1, "cover", "TEXT", null, false));
               seriesColumns.put("backdrop", new TableColumnInfo(0, 1, "backdrop", "TEXT", null, false));
               seriesColumns.put("categoryId", new TableColumnInfo(0, 1, "categoryId", "TEXT", null, false));
               seriesColumns.put("plot", new TableColumnInfo(0, 1, "plot", "TEXT", null, false));
               seriesColumns.put("genre", new TableColumnInfo(0, 1, "genre", "TEXT", null, false));
               seriesColumns.put("releaseDate", new TableColumnInfo(0, 1, "releaseDate", "TEXT", null, false));
               seriesColumns.put("rating", new TableColumnInfo(0, 1, "rating", "REAL", null, false));
               seriesColumns.put("position", new TableColumnInfo(0, 1, "position", "INTEGER", null, true));
               seriesColumns.put("lastModified", new TableColumnInfo(0, 1, "lastModified", "INTEGER", null, false));
               seriesColumns.put("tmdbId", new TableColumnInfo(0, 1, "tmdbId", "INTEGER", null, false));
               seriesColumns.put("matchName", new TableColumnInfo(0, 1, "matchName", "TEXT", null, false));
               seriesColumns.put("matchYear", new TableColumnInfo(0, 1, "matchYear", "INTEGER", null, false));
               LinkedHashSet seriesForeignKeys = new LinkedHashSet();
               LinkedHashSet seriesIndices = new LinkedHashSet();
               // The directions are ASC, DESC, ASC, in the same pattern as the movie composite
               // index but on lastModified.
               seriesIndices.add(
                  new TableIndexInfo(
                     "index_series_categoryId_lastModified_position",
                     false,
                     Errors2.listOfArray(new String[]{"categoryId", "lastModified", "position"}),
                     Errors2.listOfArray(new String[]{"ASC", "DESC", "ASC"})
                  )
               );
               // This one-column index has no direction in its DDL, so ASC is expected.
               seriesIndices.add(new TableIndexInfo("index_series_lastModified", false, Errors2.listOfOne("lastModified"), Errors2.listOfOne("ASC")));
               seriesIndices.add(new TableIndexInfo("index_series_tmdbId", false, Errors2.listOfOne("tmdbId"), Errors2.listOfOne("ASC")));
               seriesIndices.add(new TableIndexInfo("index_series_matchName", false, Errors2.listOfOne("matchName"), Errors2.listOfOne("ASC")));
               TableSchema seriesExpected = new TableSchema("series", seriesColumns, seriesForeignKeys, seriesIndices);
               TableSchema seriesFound = TableReader.read(connection, "series");
               if (!seriesExpected.equals(seriesFound)) {
                  return new ValidationResult(
                     "series(tv.marquee.player.data.db.SeriesEntity).\n Expected:\n" + seriesExpected + "\n Found:\n" + seriesFound,
                     false
                  );
               } else {
                  // programme has a composite key and no indices.
                  LinkedHashMap programmeColumns = new LinkedHashMap();
                  // epgId is key position 1 and start is position 2, following PRIMARY KEY(epgId,
                  // start).
                  programmeColumns.put("epgId", new TableColumnInfo(1, 1, "epgId", "TEXT", null, true));
                  // start is INTEGER and is the second part of the key.
                  programmeColumns.put("start", new TableColumnInfo(2, 1, "start", "INTEGER", null, true));
                  programmeColumns.put("end", new TableColumnInfo(0, 1, "end", "INTEGER", null, true));
                  programmeColumns.put("title", new TableColumnInfo(0, 1, "title", "TEXT", null, true));
                  programmeColumns.put("description", new TableColumnInfo(0, 1, "description", "TEXT", null, false));
                  LinkedHashSet programmeForeignKeys = new LinkedHashSet();
                  LinkedHashSet programmeIndices = new LinkedHashSet();
                  TableSchema programmeExpected = new TableSchema("programme", programmeColumns, programmeForeignKeys, programmeIndices);
                  TableSchema programmeFound = TableReader.read(connection, "programme");
                  if (!programmeExpected.equals(programmeFound)) {
                     return new ValidationResult(
                        "programme(tv.marquee.player.data.db.ProgrammeEntity).\n Expected:\n" + programmeExpected + "\n Found:\n" + programmeFound,
                        false
                     );
                  } else {
                     // favorite has a composite key on (kind, itemId) and no indices.
                     LinkedHashMap favoriteColumns = new LinkedHashMap();
                     favoriteColumns.put("kind", new TableColumnInfo(1, 1, "kind", "TEXT", null, true));
                     favoriteColumns.put("itemId", new TableColumnInfo(2, 1, "itemId", "INTEGER", null, true));
                     favoriteColumns.put("addedAt", new TableColumnInfo(0, 1, "addedAt", "INTEGER", null, true));
                     // The default is given as the string "0", and the column is NOT NULL,
                     // matching "DEFAULT 0" in the DDL. Dropping either the default or NOT NULL
                     // changes equality.
                     favoriteColumns.put("position", new TableColumnInfo(0, 1, "position", "INTEGER", "0", true));
                     LinkedHashSet favoriteForeignKeys = new LinkedHashSet();
                     LinkedHashSet favoriteIndices = new LinkedHashSet();
                     TableSchema favoriteExpected = new TableSchema("favorite", favoriteColumns, favoriteForeignKeys, favoriteIndices);
                     TableSchema favoriteFound = TableReader.read(connection, "favorite");
                     if (!favoriteExpected.equals(favoriteFound)) {
                        return new ValidationResult(
                           "favorite(tv.marquee.player.data.db.FavoriteEntity).\n Expected:\n" + favoriteExpected + "\n Found:\n" + favoriteFound,
                           false
                        );
                     } else {
                        // recent_channel has two columns, and the key is channelId alone.
                        LinkedHashMap recentColumns = new LinkedHashMap();
                        recentColumns.put("channelId", new TableColumnInfo(1, 1, "channelId", "INTEGER", null, true));
                        recentColumns.put("watchedAt", new TableColumnInfo(0, 1, "watchedAt", "INTEGER", null, true));
                        LinkedHashSet recentForeignKeys = new LinkedHashSet();
                        LinkedHashSet recentIndices = new LinkedHashSet();
                        TableSchema recentExpected = new TableSchema("recent_channel", recentColumns, recentForeignKeys, recentIndices);
                        TableSchema recentFound = TableReader.read(connection, "recent_channel");
                        if (!recentExpected.equals(recentFound)) {
                           return new ValidationResult(
                              "recent_channel(tv.marquee.player.data.db.RecentChannelEntity).\n Expected:\n" + recentExpected + "\n Found:\n" + recentFound,
                              false
                           );
                        } else {
                           // hidden_category has only two columns, and both are part of the key.
                           LinkedHashMap hiddenColumns = new LinkedHashMap();
                           hiddenColumns.put("kind", new TableColumnInfo(1, 1, "kind", "TEXT", null, true));
                           hiddenColumns.put("id", new TableColumnInfo(2, 1, "id", "TEXT", null, true));
                           LinkedHashSet hiddenForeignKeys = new LinkedHashSet();
                           LinkedHashSet hiddenIndices = new LinkedHashSet();
                           TableSchema hiddenExpected = new TableSchema("hidden_category", hiddenColumns, hiddenForeignKeys, hiddenIndices);
                           TableSchema hiddenFound = TableReader.read(connection, "hidden_category");
                           if (!hiddenExpected.equals(hiddenFound)) {
                              return new ValidationResult(
                                 "hidden_category(tv.marquee.player.data.db.HiddenCategoryEntity).\n Expected:\n" + hiddenExpected + "\n Found:\n" + hiddenFound,
                                 false
                              );
                           } else {
                              // progress has eleven columns, with key (kind, itemId). Only image,
                              // ext, seriesId, season and episode are nullable.
                              LinkedHashMap progressColumns = new LinkedHashMap();
                              progressColumns.put("kind", new TableColumnInfo(1, 1, "kind", "TEXT", null, true));
                              progressColumns.put("itemId", new TableColumnInfo(2, 1, "itemId", "INTEGER", null, true));
                              progressColumns.put("positionMs", new TableColumnInfo(0, 1, "positionMs", "INTEGER", null, true));
                              progressColumns.put("durationMs", new TableColumnInfo(0, 1, "durationMs", "INTEGER", null, true));
                              progressColumns.put("updatedAt", new TableColumnInfo(0, 1, "updatedAt", "INTEGER", null, true));
                              progressColumns.put("title", new TableColumnInfo(0, 1, "title", "TEXT", null, true));
                              progressColumns.put("image", new TableColumnInfo(0, 1, "image", "TEXT", null, false));
                              progressColumns.put("ext", new TableColumnInfo(0, 1, "ext", "TEXT", null, false));
                              progressColumns.put("seriesId", new TableColumnInfo(0, 1, "seriesId", "INTEGER", null, false));
                              progressColumns.put("season", new TableColumnInfo(0, 1, "season", "INTEGER", null, false));
                              progressColumns.put("episode", new TableColumnInfo(0, 1, "episode", "INTEGER", null, false));
                              LinkedHashSet progressForeignKeys = new LinkedHashSet();
                              LinkedHashSet progressIndices = new LinkedHashSet();
                              TableSchema progressExpected = new TableSchema("progress", progressColumns, progressForeignKeys, progressIndices);
                              TableSchema progressFound = TableReader.read(connection, "progress");
                              if (!progressExpected.equals(progressFound)) {
                                 return new ValidationResult(
                                    "progress(tv.marquee.player.data.db.ProgressEntity).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound,
                                    false
                                 );
                              } else {
                                 // guide_link has three NOT NULL columns, with channelId alone as
                                 // the key.
                                 LinkedHashMap guideLinkColumns = new LinkedHashMap();
                                 guideLinkColumns.put("channelId", new TableColumnInfo(1, 1, "channelId", "INTEGER", null, true));
                                 guideLinkColumns.put("rawName", new TableColumnInfo(0, 1, "rawName", "TEXT", null, true));
                                 guideLinkColumns.put("guideId", new TableColumnInfo(0, 1, "guideId", "TEXT", null, true));
                                 LinkedHashSet guideLinkForeignKeys = new LinkedHashSet();
                                 LinkedHashSet guideLinkIndices = new LinkedHashSet();
                                 TableSchema guideLinkExpected = new TableSchema("guide_link", guideLinkColumns, guideLinkForeignKeys, guideLinkIndices);
                                 TableSchema guideLinkFound = TableReader.read(connection, "guide_link");
                                 if (!guideLinkExpected.equals(guideLinkFound)) {
                                    return new ValidationResult(
                                       "guide_link(tv.marquee.player.data.db.GuideLinkEntity).\n Expected:\n" + guideLinkExpected + "\n Found:\n" + guideLinkFound,
                                       false
                                    );
                                 } else {
                                    // guide_staging has the same columns as programme, but guideId
                                    // takes key position 1 in place of epgId.
                                    LinkedHashMap stagingColumns = new LinkedHashMap();
                                    stagingColumns.put("guideId", new TableColumnInfo(1, 1, "guideId", "TEXT", null, true));
                                    stagingColumns.put("start", new TableColumnInfo(2, 1, "start", "INTEGER", null, true));
                                    stagingColumns.put("end", new TableColumnInfo(0, 1, "end", "INTEGER", null, true));
                                    stagingColumns.put("title", new TableColumnInfo(0, 1, "title", "TEXT", null, true));
                                    stagingColumns.put("description", new TableColumnInfo(0, 1, "description", "TEXT", null, false));
                                    LinkedHashSet stagingForeignKeys = new LinkedHashSet();
                                    LinkedHashSet stagingIndices = new LinkedHashSet();
                                    TableSchema stagingExpected = new TableSchema("guide_staging", stagingColumns, stagingForeignKeys, stagingIndices);
                                    TableSchema stagingFound = TableReader.read(connection, "guide_staging");
                                    if (!stagingExpected.equals(stagingFound)) {
                                       return new ValidationResult(
                                          "guide_staging(tv.marquee.player.data.db.GuideStagingEntity).\n Expected:\n" + stagingExpected + "\n Found:\n" + stagingFound,
                                          false
                                       );
                                    } else {
                                       // lock_now is the last table checked. All three columns are
                                       // key columns.
                                       LinkedHashMap lockColumns = new LinkedHashMap();
                                       lockColumns.put("kind", new TableColumnInfo(1, 1, "kind", "TEXT", null, true));
                                       lockColumns.put("scope", new TableColumnInfo(2, 1, "scope", "TEXT", null, true));
                                       // name is key position 3, after kind at 1 and scope at 2.
                                       lockColumns.put("name", new TableColumnInfo(3, 1, "name", "TEXT", null, true));
                                       LinkedHashSet lockForeignKeys = new LinkedHashSet();
                                       LinkedHashSet lockIndices = new LinkedHashSet();
                                       TableSchema lockExpected = new TableSchema("lock_now", lockColumns, lockForeignKeys, lockIndices);
                                       // This is read the same way as for every other table, and
                                       // compared below.
                                       TableSchema lockFound = TableReader.read(connection, "lock_now");
                                       // This is the only path that reports success. It is reached
                                       // only after all eleven earlier tables have matched and
                                       // this one matches too.
                                       return !lockExpected.equals(lockFound)
                                          ? new ValidationResult(
                                             "lock_now(tv.marquee.player.data.db.LockNowEntity).\n Expected:\n" + lockExpected + "\n Found:\n" + lockFound,
                                             false
                                          )
                                          : new ValidationResult(null, true);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
