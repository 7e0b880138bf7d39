package unnamed;

/** Metadata a PayloadSource may fetch. */
public interface Metadata {
}
