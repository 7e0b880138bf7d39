// Stand-in for the data source factory media3 is handed (the media engine is a device here, see
// ExoPlayerAdapter): which player it serves and what it reads through (kind 1 the film cache,
// kind 2 the direct source).
package unnamed;

public final class CacheDataFactory {
    public final Object owner;
    public final Object source;
    public final byte kind;

    public CacheDataFactory(Object owner, Object source, byte kind) {
        this.owner = owner;
        this.source = source;
        this.kind = kind;
    }
}
