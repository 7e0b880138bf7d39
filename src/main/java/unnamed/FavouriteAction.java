package unnamed;

import unnamed.MediaRepository;
import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Adds the channel to the favourites or takes it out (ChannelScreen.toggleFavourite). Kind 0 is the
 * player overlay's button, 1 the channel information's. ResumePlaybackSection's three-value form is
 * its owner's to add.
 */
public final class FavouriteAction implements Function0 {
    public final Channel2 channel;
    public final CoroutineScope scope;
    public final Context context;
    public final MediaRepository repository;
    public final byte kind;
    public MediaRepository movies;
    public MovieItem movie;

    /** The film details' form (ResumePlaybackSection): the film's favourite toggled in the catalogue. */
    public FavouriteAction(CoroutineScope scope, MediaRepository movies, MovieItem movie, byte kind) {
        this(null, scope, null, null, kind);
        this.movies = movies;
        this.movie = movie;
    }

    public FavouriteAction(Channel2 channel, CoroutineScope scope, Context context, MediaRepository repository, byte kind) {
        this.channel = channel;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (movie != null) {
            MovieFavourites.toggleFavourite(scope, movies, movie);
            return Unit.INSTANCE;
        }
        ChannelScreen.toggleFavourite(scope, context, repository, channel);
        return Unit.INSTANCE;
    }
}
