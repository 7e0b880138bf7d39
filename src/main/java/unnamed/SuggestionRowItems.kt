package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.Unit

/**
 * ContentScreensKt.CarouselRow's lazy-row content: one GuideIcons.GuideCard poster per suggestion
 * (title, poster, rating); a click opens the film's or the series' details.
 */
class SuggestionRowItems(
    private val items: List<Suggestion>,
    private val navigator: DownloadsNavigator,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { s ->
            val card = s.item
            val onClick: () -> Any? = { navigator.navigate(if (s.kind == "movie") MovieRoute(card.id) else SeriesRoute(card.id)) }
            GuideIcons.GuideCard(card.title, card.posterUrl, card.rating, null, false, onClick,
                ModifierFactory.sizedModifier(Modifier, 108f), null, null, null, false, false, currentComposer, 0, 0)
        }
    }
}
