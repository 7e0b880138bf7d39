package unnamed;

/** The kind TypeAdapterAnnotation carries (no constant is named anywhere; plainest form; not told). */
public enum AdapterKind {
}
