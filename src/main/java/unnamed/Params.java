package unnamed;

/** The first commit's copy of Compose's LayoutDirection, as the placement copies read it. */
public enum Params {
    Ltr,
    Rtl
}
