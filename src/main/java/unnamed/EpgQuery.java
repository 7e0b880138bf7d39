/*
 * Runs a programme query on a database connection and turns each result row into a
 * ProgrammeEntity. Each string in args is bound as text from parameter 1 upward, time is bound as
 * a long after them, then the epgId, start, end, title and description columns are read row by row
 * into a list. The statement is closed whether reading succeeds or fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EpgQuery implements Function1 {
   public final String query;
   public final List args;
   public final int limit;
   public final long time;

   public EpgQuery(String query, List args, int limit, long time) {
      this.query = query;
      this.args = args;
      this.limit = limit;
      this.time = time;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         List args = this.args;
         int limit = this.limit;
         long time = this.time;
         DatabaseConnection connection = (DatabaseConnection)arg;
         ResultSetWrapper statement = connection.prepareStatement(this.query);
         ArrayList list;
         try {
            Iterator iterator = args.iterator();
            int index = 1;
            while(iterator.hasNext()) {
               // Parameters are one-based, so with three args the texts go to positions 1, 2 and
               // 3.
               statement.bindText(index, (String)iterator.next());
               ++index;
            }

            // Time goes to parameter limit + 1, so it follows the text bindings only when limit
            // equals args.size(); with three args, limit 3 puts time at 4.
            statement.bindLong(limit + 1, time);
            // Column positions are looked up once by name before the row loop, and a missing
            // column throws here before any row is read.
            int epgIdColumn = SqlStatements.columnIndexOrThrow(statement, "epgId");
            int startColumn = SqlStatements.columnIndexOrThrow(statement, "start");
            int endColumn = SqlStatements.columnIndexOrThrow(statement, "end");
            int titleColumn = SqlStatements.columnIndexOrThrow(statement, "title");
            int descriptionColumn = SqlStatements.columnIndexOrThrow(statement, "description");
            list = new ArrayList<>();
            while(statement.step()) {
               String epgId = statement.getText(epgIdColumn);
               long start = statement.getLong(startColumn);
               long end = statement.getLong(endColumn);
               String title = statement.getText(titleColumn);
               // Description may be SQL NULL, which becomes a Java null; the other columns are
               // read without a null check.
               String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
               list.add(new ProgrammeEntity(epgId, start, end, title, description));
            }
         } finally {
            statement.close();
         }

         return list;
      } catch (Throwable thrown) {
         // Any exception, checked ones included, leaves unchanged through the rethrow helper,
         // because invoke cannot declare checked exceptions.
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T makes the compiler treat the throw as unchecked, so the original
    * Throwable propagates as is; the return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
