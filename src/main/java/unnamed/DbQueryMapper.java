/*
 * Maps an input to a result according to `variant`. Cases 0 through 4 run SQL on a database
 * connection and always close the statement in a finally block. They return counts, epg id lists,
 * channel identities, or Unit after a delete. The remaining cases derive keys, labels and sort
 * orders from model objects, or cycle the player scaling. Any throwable, checked or not, leaves
 * invoke unwrapped through rethrowUnchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Triple;
import kotlin.enums.EnumEntries;

public final class DbQueryMapper implements Function1 {
   /**
    * Values above 28 fall to the default case, which expects a ChannelKey.
    */
   public final byte variant;

   public DbQueryMapper(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         Unit unit = Unit.INSTANCE;
         switch (variant) {
            case 0: {
               DatabaseConnection connection = (DatabaseConnection) o;
               ResultSetWrapper statement = connection.prepareStatement("SELECT COUNT(*) FROM channel");
               int count;
               try {
                  // If step finds no row the count is 0; the long is cast to int.
                  count = statement.step() ? (int) statement.getLong(0) : 0;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 1: {
               DatabaseConnection connection = (DatabaseConnection) o;
               ResultSetWrapper statement = connection.prepareStatement("SELECT COUNT(*) FROM series");
               int count;
               try {
                  count = statement.step() ? (int) statement.getLong(0) : 0;
               } finally {
                  statement.close();
               }
               return count;
            }
            case 2: {
               DatabaseConnection connection = (DatabaseConnection) o;
               // Null epg ids are excluded and duplicates collapsed; the query sets no order.
               ResultSetWrapper statement = connection.prepareStatement("SELECT DISTINCT epgId FROM channel WHERE epgId IS NOT NULL");
               ArrayList<String> list;
               try {
                  list = new ArrayList<>();
                  while (statement.step()) {
                     list.add(statement.getText(0));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 3: {
               DatabaseConnection connection = (DatabaseConnection) o;
               ResultSetWrapper statement = connection.prepareStatement("DELETE FROM series");
               try {
                  // One step executes the delete; no rows are read back.
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
            case 4: {
               DatabaseConnection connection = (DatabaseConnection) o;
               // Returns every channel whose epg id is shared by more than one distinct name. E.g.
               // epg id x used by names A and B gives both rows; an id used by A twice is left
               // out.
               ResultSetWrapper statement = connection.prepareStatement("SELECT id, rawName, epgId FROM channel WHERE epgId IN\n           (SELECT epgId FROM channel WHERE epgId IS NOT NULL GROUP BY epgId HAVING COUNT(DISTINCT name) > 1)");
               ArrayList<ChannelIdentity> list;
               try {
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long id = statement.getLong(0);
                     String rawName = statement.getText(1);
                     String epgId = statement.getText(2);
                     list.add(new ChannelIdentity(id, rawName, epgId));
                  }
               } finally {
                  statement.close();
               }
               return list;
            }
            case 5:
               return ((ProgrammeEntity) o).epgId;
            case 6:
               return ((Channel2) o).categoryId;
            case 7: {
               PlayerSettings settings = (PlayerSettings) o;
               // Advances to the next scaling and wraps around: with 3 entries, ordinal 2 gives 3
               // % 3 = 0, the first entry.
               int next = settings.scaling.ordinal() + 1;
               EnumEntries entries = Scaling.ENTRIES;
               return PlayerSettings.copyWith(settings, 0, 0, null, (Scaling) entries.get(next % entries.size()), null, false, 0, false, false, null, false,
                       false, false, false, null, false, false, null, null, null, null, null, null, false, 0,
                       null, null, null, null, null, false, null, -9, 1);
            }
            case 8:
               return unit;
            case 9: {
               Object elapsed = SwitchTimeMarks.elapsedSinceOrigin();
               return elapsed;
            }
            case 10: {
               IndexRange range = (IndexRange) o;
               return Strings.formatPair(range.start, range.end, "[", ", ", ")");
            }
            case 11:
               return unit;
            case 12: {
               Triple triple = (Triple) o;
               // Locale.ROOT keeps lowercasing independent of the device locale, e.g. the Turkish
               // dotless i.
               String lower = ((String) triple.getThird()).toLowerCase(Locale.ROOT);
               return lower;
            }
            case 13: {
               Triple triple = (Triple) o;
               Object first = triple.getFirst();
               Object third = triple.getThird();
               // Joins first and third with a bar, e.g. a and b give "a|b".
               return first + "|" + third;
            }
            case 14: {
               Triple triple = (Triple) o;
               String type = (String) triple.getFirst();
               int order = 2;
               // Sort rank: "live" 0, "movie" 1, any other type 2.
               if (CommonUtils.areEqual(type, "live")) {
                  order = 0;
               } else if (CommonUtils.areEqual(type, "movie")) {
                  order = 1;
               }
               return order;
            }
            case 15:
               return ((EpisodeInfo) o).id;
            case 16:
               return Strings.concat("Season ", (Integer) o);
            case 17: {
               SourcedItem sourced = (SourcedItem) o;
               // Prefixing with the source id keeps equal item ids from different sources
               // distinct, e.g. sources 1 and 2 give "1:7" and "2:7".
               return sourced.sourceId + ":" + sourced.item.id;
            }
            case 18:
               return ((MovieItem) o).id;
            case 19:
               return ((SeriesItem) o).id;
            case 20: {
               SourcedItem sourced = (SourcedItem) o;
               return sourced.sourceId + ":" + sourced.item.id;
            }
            case 21:
               return ((Channel2) o).id;
            case 22:
               return ((MovieItem2) o).id;
            case 23:
               return ((DownloadItem) o).key();
            case 24:
               return ContentScreensKt.filterKey((ScheduleState) o);
            case 25:
               return ContentScreensKt.filterLabel((ScheduleState) o);
            case 26:
               return ContentScreensKt.filterKey((ScheduleState) o);
            case 27:
               return ((MovieItem2) o).id;
            case 28: {
               HistoryEntry entry = (HistoryEntry) o;
               // Key combines kind and id, e.g. kind movie and id 9 give "movie:9".
               return entry.kind + ":" + entry.id;
            }
            default:
               return MediaUtils.describeFilter((ChannelKey) o);
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions from statement calls escape even though invoke declares none.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased, so it never fails at runtime; the RuntimeException return type
      // only lets callers write throw.
      throw (T) thrown;
   }
}
