package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the theme's items, by kind. Kind 4: a caption's image failed to load, so its
 * address is remembered as unusable (Surfaces.ignoredKeys) and the initials are shown instead.
 * Kind 5: an item of a remembered list got focus, so its key becomes the list's focused key.
 */
public final class ComposeCallback implements Function1<Object, kotlin.Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ComposeCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object arg) {
        if (kind == 4) {
            String url = (String) first;
            if (url != null) {
                Surfaces.ignoredKeys.add(url);
            }
            ((MutableState) second).setValue(Boolean.TRUE);
        } else {
            DownloadManager2 memory = (DownloadManager2) first;
            if (((FocusState) arg).isFocused()) {
                memory.focusedKey.setValue(second);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
