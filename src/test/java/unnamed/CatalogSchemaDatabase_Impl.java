package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The generated part of CatalogSchemaDatabase, as MarqueeDatabase_Impl has it for the twelve tables. */
public final class CatalogSchemaDatabase_Impl extends CatalogSchemaDatabase {
    static final String[] TABLES = {"category", "channel", "movie", "series", "programme", "favorite",
            "recent_channel", "hidden_category", "progress", "guide_link", "guide_staging", "lock_now"};

    @Override
    public void clearAllTables() {
        performClear(false, TABLES);
    }

    @Override
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public TableChangeTracker createInvalidationTracker() {
        return new TableChangeTracker(this, new LinkedHashMap<>(), new LinkedHashMap<>(), TABLES);
    }

    @Override
    public RoomSchemaCallback createOpenDelegate() {
        return new MarqueeDatabaseOpenDelegate(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public LinkedHashMap getRequiredTypeConverterClasses() {
        return new LinkedHashMap<>();
    }

    private MediaRepository dao;

    @Override
    public synchronized MediaRepository getMarqueeDao() {
        if (dao == null) {
            dao = new MediaRepository(this);
        }
        return dao;
    }
}
