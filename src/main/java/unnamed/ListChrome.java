package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The channel list's arrangements: its rows start at the start, its columns at the top. */
public final class ListChrome {
    public static final Arrangement.Horizontal ROW_START = Arrangements.start;
    public static final Arrangement.Vertical COLUMN_TOP = Arrangements.top;

    /** The category chips over the list (LiveListBars.categoryBar, same values). */
    public static void categoryBar(java.util.List groups, java.util.List shown, ChannelKey selected, kotlin.jvm.functions.Function1 labelOf, kotlin.jvm.functions.Function1 isLocked,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onOpenPicker, kotlin.jvm.functions.Function0 onToggleSearch, boolean searching,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LiveListBars.categoryBar(groups, shown, selected, labelOf, isLocked, onSelect, onOpenPicker, onToggleSearch, searching, composer, changed, defaults);
    }

    /** The search field (LiveListBars.searchField, same values). */
    public static void searchField(String value, kotlin.jvm.functions.Function1 onChange, String hint, androidx.compose.ui.Modifier modifier, boolean focus,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LiveListBars.searchField(value, onChange, hint, modifier, focus, composer, changed, defaults);
    }

    /** The category picker (LiveListBars.categoryPicker, same values). */
    public static void categoryPicker(java.util.List fixed, java.util.List provider, ChannelKey selected, kotlin.jvm.functions.Function1 isLocked,
            kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onClose, androidx.compose.runtime.Composer composer, int changed) {
        LiveListBars.categoryPicker(fixed, provider, selected, isLocked, onPick, onClose, composer, changed);
    }

    private ListChrome() {
    }
}
