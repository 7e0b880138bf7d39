@file:JvmName("MovieFavourites")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The film details' favourite button (FavouriteAction's film form): adds the film to the
 * favourites or takes it out, as its flag says, off the main thread.
 */
fun toggleFavourite(scope: CoroutineScope, repository: MediaRepository, movie: MovieItem) {
    scope.launch(Dispatchers.IO) { repository.setFavourite("movie", movie.id, !movie.favorite) }
}
