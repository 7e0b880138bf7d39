package unnamed;

/** Why a container sniff refused the input (MediaSniffers.sniffMp4Header; null there means accepted). */
public interface MetadataResult {
}
