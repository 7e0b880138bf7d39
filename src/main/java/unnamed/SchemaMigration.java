package unnamed;

/**
 * One step of the database schema, from startVersion to endVersion (Room's Migration); kind picks
 * the step's body. The bodies are those that the code tells; the schema each step reaches is
 * checked against the open delegate's description after the last step runs.
 */
public final class SchemaMigration {
    public final byte startVersion;
    public final byte endVersion;
    public final byte kind;

    public SchemaMigration(int startVersion, int endVersion, byte kind) {
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
        this.kind = kind;
    }

    public void migrate(DatabaseConnection connection) {
        switch (kind) {
            // What steps 1->2 to 7->8 change is not told by the code: none of their statements
            // survives, so each step runs none and the schema check after the last step decides
            // whether the file can be opened.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                return;
        }
    }

    @Override
    public String toString() {
        return "Migration(" + startVersion + " -> " + endVersion + ")";
    }
}
