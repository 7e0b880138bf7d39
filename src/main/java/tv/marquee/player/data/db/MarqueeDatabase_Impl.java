/*
 * Room implementation of MarqueeDatabase over twelve tables. It wipes them in clearAllTables,
 * tracks changes to them through a TableChangeTracker, and opens the database through an open
 * delegate. The DAO is created through a LazyHolder and read in getMarqueeDao. There are no
 * auto-migrations or auto-migration specs, and the only required type-converter entry maps the
 * DAO's Kotlin class to an empty-list holder.
 */
package tv.marquee.player.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ClassReferences;
import unnamed.ComposerUpdates;
import unnamed.EmptyListHolder;
import unnamed.LazyHolder;
import unnamed.MarqueeDatabaseOpenDelegate;
import unnamed.MediaRepository;
import unnamed.MultiSuspendLambda;
import unnamed.RoomSchemaCallback;
import unnamed.SwitchLambda;
import unnamed.TableChangeTracker;

public final class MarqueeDatabase_Impl extends MarqueeDatabase {
  public final LazyHolder _marqueeDao;

  public MarqueeDatabase_Impl() {
    // The DAO is built by a factory bound to this database and held in a LazyHolder; getMarqueeDao
    // reads it through getValue.
    SwitchLambda daoFactory = new SwitchLambda(this, (byte) 22);
    _marqueeDao = new LazyHolder(daoFactory);
  }

  @Override
  public final void clearAllTables() {
    // This list should name the same tables as the invalidation tracker below. A table missing
    // here would not be cleared.
    String[] _tableNames = new String[] {
            "category",
            "channel",
            "movie",
            "series",
            "programme",
            "favorite",
            "recent_channel",
            "hidden_category",
            "progress",
            "guide_link",
            "guide_staging",
            "lock_now"
    };
    // Clearing may not run on the main thread or inside a suspending transaction. runBlocking then
    // waits until the clear lambda has processed every listed table.
    this.assertNotMainThread();
    this.assertNotSuspendingTransaction();
    ComposerUpdates.runBlocking(new MultiSuspendLambda(this, _tableNames, null, (byte)29));
  }

  @Override
  public final List createAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final TableChangeTracker createInvalidationTracker() {
    final LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap _viewTables = new LinkedHashMap<>();
    // The same twelve tables. No shadow or view tables are mapped, so both maps are empty.
    return new TableChangeTracker(this, _shadowTablesMap, _viewTables, "category",
        "channel","movie","series","programme","favorite","recent_channel","hidden_category",
        "progress","guide_link","guide_staging","lock_now");
  }

  @Override
  public final RoomSchemaCallback createOpenDelegate() {
    return new MarqueeDatabaseOpenDelegate(this);
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap map = new LinkedHashMap<>();
    map.put(ClassReferences.getKotlinClass(MediaRepository.class), EmptyListHolder.INSTANCE);
    return map;
  }

  @Override
  public final MediaRepository getMarqueeDao() {
    return (MediaRepository) this._marqueeDao.getValue();
  }
}
