package unnamed;

/** Why a container sniff refused the input (MediaSniffers.sniffMp4Header; null there means accepted). */
public interface MetadataResult {
    /** No accepted file type was found among the atoms scanned. */
    MetadataResult UNKNOWN = new MetadataResult() {
        @Override
        public String toString() {
            return "MetadataResult.UNKNOWN";
        }
    };
}
