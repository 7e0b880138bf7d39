package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The film details' play buttons (ResumePlaybackSection): kind 0 Resume (from the saved position),
 * 1 Start over, 2 Play (nothing saved yet); each opens the player on the film through
 * MediaDetailsScreenKt.openMovie.
 */
public final class PlayAction implements Function0 {
    public final MovieItem movie;
    public final MovieResponse details;
    public final DownloadsNavigator navigator;
    public final byte kind;

    public PlayAction(MovieItem movie, MovieResponse details, DownloadsNavigator navigator, byte kind) {
        this.movie = movie;
        this.details = details;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MediaDetailsScreenKt.openMovie(movie, details, navigator, kind == 0 ? ResumeMode.RESUME : ResumeMode.BEGINNING);
        return kotlin.Unit.INSTANCE;
    }
}
