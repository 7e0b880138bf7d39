package unnamed;

/**
 * Three horizontal positions; declaration order fixes each ordinal.
 */
public enum Alignment {
    LEFT,
    CENTRE,
    RIGHT;

    /** The download rows' default row and column alignments (MovieItemContent: Alignment.Top / Alignment.Start). */
    public static final androidx.compose.ui.Alignment.Vertical rowVertical = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Horizontal columnHorizontal = androidx.compose.ui.Alignment.Companion.getStart();

    Alignment() {
    }
}
