package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/**
 * A click or start action on the hub, picked by kind. The player-settings rows of
 * SettingsMenuAction each change one setting: the kind names the row, and the change itself is
 * the settings step ModelMapper holds for that field, applied through the settings store.
 * Kind 1 is Home's first tab; kind 8 is "Delete all downloads" (ContentLambda4): every download
 * and its files go (DownloadManager.removeAll). Kind 2 (the login screen's profile switch) is not
 * told and throws until its owner writes it.
 */
public final class ActionLambda implements Function0 {
    public final MarqueeHub owner;
    public final Context context;
    public final byte kind;

    public ActionLambda(MarqueeHub owner, byte kind) {
        this(owner, null, kind);
    }

    public ActionLambda(MarqueeHub owner, Context context, byte kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            // Home's first tab (ContentScreensKt.HomeContent): the Home tab, index 0; a tab the
            // hub asks for later comes through SuspendTask kind 8.
            return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        }
        if (kind == 8) {
            owner.downloads.removeAll();
            return Unit.INSTANCE;
        }
        int step = settingsStep(kind);
        if (step < 0) {
            throw new IllegalStateException("ActionLambda kind " + kind);
        }
        owner.getAuthState().updateSettings(new ModelMapper((byte) step));
        return Unit.INSTANCE;
    }

    /** The ModelMapper kind that changes the setting of a settings row's kind, or -1. */
    static int settingsStep(byte kind) {
        switch (kind) {
            case 3: return 16;  // movies page by language
            case 4: return 8;   // skip forward step
            case 5: return 7;   // big text
            case 6: return 9;   // catch-up clock
            case 9: return 14;  // start times
            case 11: return 20; // Dolby sound
            case 12: return 19; // preview while browsing
            case 14: return 18; // channel numbers
            case 16: return 6;  // suggestions
            case 17: return 15; // tidy channel names
            case 18: return 12; // clock while watching
            case 19: return 22; // video decoder
            case 22: return 10; // refresh interval
            case 23: return 17; // picture size
            case 24: return 23; // banner time
            case 25: return 27; // size of tiles and text
            case 26: return 11; // light or dark
            default: return -1;
        }
    }
}
