package unnamed;

/**
 * The DAO's upsert adapters for movies, series and aliases (Room's EntityUpsertAdapter). The first
 * commit holds none of their statements, so no member beyond the kind is written here.
 */
public final class EntityBinder {
    public final byte kind;

    public EntityBinder(byte kind) {
        this.kind = kind;
    }
}
