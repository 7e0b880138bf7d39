package unnamed;

/**
 * The kind badge at the start of a title's details line (MediaDetailsScreenKt.MetadataLine,
 * ContentAction cases 0/1; a series' kind comes with its collection info, Padding3). The first
 * commit names none of its constants; the screens read only its ordinal.
 */
public enum ContentKind {
    ;
}
