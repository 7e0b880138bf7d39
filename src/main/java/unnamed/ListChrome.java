package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The channel list's arrangements: its rows start at the start, its columns at the top. */
public final class ListChrome {
    public static final Arrangement.Horizontal ROW_START = Arrangements.start;
    public static final Arrangement.Vertical COLUMN_TOP = Arrangements.top;

    private ListChrome() {
    }
}
