/*
 * Stand-in for Room's InvalidationTracker (room-runtime, not served here), trigger based as
 * Room's is: an observer names tables; for each observed table, temporary triggers on INSERT,
 * UPDATE and DELETE mark its row in room_table_modification_log (made on the connection by
 * DatabaseUtil.prepareConnection when the open delegate opens it). After a write outside a
 * transaction, or at the end of the outermost transaction, the database calls refreshVersions,
 * which reads and clears the marks and tells each observer the tables of its own that changed.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TableChangeTracker {
    private static final String[] TRIGGERS = {"INSERT", "UPDATE", "DELETE"};

    /** Told the names of its tables that changed, all of them among those it observes. */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public final RoomDatabase database;
    public final String[] tableNames;
    private final Map<String, Integer> tableIds = new LinkedHashMap<>();
    private final Map<String, String> shadowTables = new LinkedHashMap<>();
    private final Map<String, Set<String>> viewTables = new LinkedHashMap<>();
    private final Set<Integer> tracked = new HashSet<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public TableChangeTracker(RoomDatabase database, Map shadowTablesMap, Map viewTablesMap, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            tableIds.put(tableNames[i].toLowerCase(Locale.ROOT), i);
        }
        for (Object entry : shadowTablesMap.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            shadowTables.put(((String) e.getKey()).toLowerCase(Locale.ROOT), ((String) e.getValue()).toLowerCase(Locale.ROOT));
        }
        for (Object entry : viewTablesMap.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            Set<String> bases = new LinkedHashSet<>();
            for (Object base : (Set) e.getValue()) {
                bases.add(((String) base).toLowerCase(Locale.ROOT));
            }
            viewTables.put(((String) e.getKey()).toLowerCase(Locale.ROOT), bases);
        }
    }

    /** The ids of the tables behind the given names (views resolved to their tables). */
    private List<Integer> idsOf(String[] names) {
        List<Integer> ids = new ArrayList<>();
        for (String name : names) {
            String key = name.toLowerCase(Locale.ROOT);
            Set<String> bases = viewTables.getOrDefault(key, Collections.singleton(key));
            for (String base : bases) {
                String table = shadowTables.getOrDefault(base, base);
                Integer id = tableIds.get(table);
                if (id == null) {
                    throw new IllegalArgumentException("There is no table with name " + name);
                }
                ids.add(id);
            }
        }
        return ids;
    }

    public void addObserver(Observer observer) {
        List<Integer> ids = idsOf(observer.tables);
        database.runInTransaction(() -> {
            SqliteConnection connection = database.getConnection();
            for (int id : ids) {
                if (tracked.add(id)) {
                    SqliteStatement mark = connection.prepare("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)");
                    mark.bindLong(1, id);
                    mark.step();
                    mark.close();
                    String table = tableNames[id].replace("`", "``");
                    for (String trigger : TRIGGERS) {
                        // Trigger bodies take no parameters: the table id is part of its DDL.
                        Reflect.execSql(connection, "CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_"
                                + table + "_" + trigger + "` AFTER " + trigger + " ON `" + table
                                + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = "
                                + id + " AND invalidated = 0; END");
                    }
                }
            }
        });
        observers.add(observer);
    }

    /** The names of the given tables that changed: all of them when collected, then after each change. */
    public kotlinx.coroutines.flow.Flow createFlow(String... tables) {
        return androidx.room.coroutines.FlowUtil.invalidationFlow(this, tables, true);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Reads and clears the marks of changed tables, then tells the observers of those tables. */
    public void refreshVersions() {
        if (tracked.isEmpty()) {
            return;
        }
        Set<Integer> changed = new HashSet<>();
        database.runInTransaction(() -> {
            SqliteConnection connection = database.getConnection();
            SqliteStatement read = connection.prepare("SELECT table_id FROM room_table_modification_log WHERE invalidated = 1");
            try {
                while (read.step()) {
                    changed.add((int) read.getLong(0));
                }
            } finally {
                read.close();
            }
            if (!changed.isEmpty()) {
                Reflect.execSql(connection, "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            }
        }, false);
        if (changed.isEmpty()) {
            return;
        }
        for (Observer observer : observers) {
            Set<String> hit = new LinkedHashSet<>();
            List<Integer> ids = idsOf(observer.tables);
            for (int i = 0; i < ids.size(); i++) {
                if (changed.contains(ids.get(i))) {
                    hit.add(tableNames[ids.get(i)]);
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }
}
