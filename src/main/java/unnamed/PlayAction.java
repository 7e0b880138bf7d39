package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * The film details' play buttons (ResumePlaybackSection): kind 0 Resume (from the saved position),
 * 1 Start over, 2 Play (nothing saved yet), and the same three as the phone's film details
 * (MediaDetailsContent) number them, 3 Resume, 4 Start over, 5 Play; each opens the player on the film through
 * MediaDetailsScreenKt.openMovie. The six-value form is HomeScreensKt's item dialog Play (kind 0 on a
 * category page, handed the hub; 2 on the favourites page, handed its PlaybackController): the
 * dialog closes and the item is asked of the hub's player (PlaybackController.play), resumed.
 */
public final class PlayAction implements Function0 {
    public final MovieItem movie;
    public final MovieResponse details;
    public final DownloadsNavigator navigator;
    public final byte kind;
    public final Object player;
    public final PlaybackInfo info;
    public final MutableState dialogItem;

    public PlayAction(MovieItem movie, MovieResponse details, DownloadsNavigator navigator, byte kind) {
        this.movie = movie;
        this.details = details;
        this.navigator = navigator;
        this.kind = kind;
        this.player = null;
        this.info = null;
        this.dialogItem = null;
    }

    public PlayAction(Object player, PlaybackInfo info, Object scope, MutableState dialogItem, DownloadManager2 focus, byte kind) {
        this.movie = null;
        this.details = null;
        this.navigator = null;
        this.kind = kind;
        this.player = player;
        this.info = info;
        this.dialogItem = dialogItem;
    }

    @Override
    public Object invoke() {
        if (info != null) {
            dialogItem.setValue(null);
            PlaybackController playback = player instanceof MarqueeHub ? ((MarqueeHub) player).playback : (PlaybackController) player;
            playback.play(HomeScreensKt.toEpisodeInfo(info));
            return kotlin.Unit.INSTANCE;
        }
        MediaDetailsScreenKt.openMovie(movie, details, navigator, kind == 0 || kind == 3 ? ResumeMode.RESUME : ResumeMode.BEGINNING);
        return kotlin.Unit.INSTANCE;
    }
}
