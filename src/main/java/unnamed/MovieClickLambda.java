package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * A film poster's click in ListItemContent's film row (kind 2): the row remembers the film as its
 * selection (the long state holds the selected id) and the film's details open.
 */
public final class MovieClickLambda implements Function0 {
    public final MovieItem movie;
    public final CoroutineScope scope;
    public final MutableLongState selectedId;
    public final DownloadsNavigator navigator;
    public final byte kind;

    public MovieClickLambda(MovieItem movie, CoroutineScope scope, MutableLongState selectedId, DownloadsNavigator navigator, byte kind) {
        this.movie = movie;
        this.scope = scope;
        this.selectedId = selectedId;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedId.setLongValue(movie.id);
        navigator.navigate(new MovieRoute(movie.id));
        return Unit.INSTANCE;
    }
}
