/*
 * Supplies a connection opened through the driver with the stored string. Variant 0 additionally
 * restricts that connection before returning it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueryCallable implements Function0 {
   public final byte variant;
   public final DatabaseDriver database;
   public final String sql;

   public QueryCallable(DatabaseDriver database, String sql, byte variant) {
      this.variant = variant;
      this.database = database;
      this.sql = sql;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            // Opens a read-only connection.
            DatabaseConnection connection = database.open(sql);
            Reflect.execSql(connection, "PRAGMA query_only = 1");
            return connection;
         }
         default:
            // Other variants get the connection without that restriction.
            return database.open(sql);
      }
   }
}
