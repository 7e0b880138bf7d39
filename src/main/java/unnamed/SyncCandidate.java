package unnamed;

/**
 * A row of a catalogue sync as CatalogueLoadScreen.partitionChanges takes it: its id, the change
 * token the provider gave it, and the time it was changed (null when not known). A candidate whose
 * token equals the stored one for that id and time is unchanged.
 */
public class SyncCandidate {
    public final String id;
    public final String token;
    public final Long timestamp;

    public SyncCandidate(String id, String token, Long timestamp) {
        this.id = id;
        this.token = token;
        this.timestamp = timestamp;
    }
}
