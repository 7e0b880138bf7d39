package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A list's focus memory (Surfaces.rememberSearchState): the key of the item that last had focus,
 * kept across recreation, and whether an item should take focus back. Surfaces.decorateItem reads
 * both for every item of the list.
 */
public final class DownloadManager2 {
    public final MutableState focusedKey;
    public final MutableState focusEnabled;
    /** Second name of focusedKey (a list's selection key, as KeyEventHandler's poster lists read it). */
    public final MutableState state;

    public DownloadManager2(MutableState focusedKey, MutableState focusEnabled) {
        this.focusedKey = focusedKey;
        this.state = focusedKey;
        this.focusEnabled = focusEnabled;
    }

    /** Lets the list take focus back at its remembered item (CategoryScreens.selectCategory). */
    public final void request() {
        focusEnabled.setValue(Boolean.TRUE);
    }

    /** Forgets the remembered item (KeyEventHandler: the removed poster had no neighbour). */
    public final void clear() {
        focusedKey.setValue(null);
    }
}
