/*
 * The poster card's parts (GuideIcons.GuideCard draws them inside its StyledButton, a RowScope
 * content invoked with the composer and a changed mask): the picture, placeholder, rating,
 * progress and focused title (GuideCardContent), the placeholder's gradient fill (GradientFill)
 * and the looked-up poster load (LoadNameTask); and the same card given its rating as text, as the
 * film rows call it (PosterCard: ActionButtons.card / PosterCard).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation

private fun accentColor(): Color = Color(Theme.colors().accent.toULong())

/** The card's text: 13sp on 13sp lines, the title weight (GuideIcons.textStyle's values). */
private val cardText: TextStyle = TextColors.defaultStyle.copy(fontSize = 13.sp, lineHeight = 13.sp, fontWeight = FontWeights.titleWeight)

/** Darkens the card's foot under its title (GuideIcons.brush's values: transparent to 92% black). */
private val shade: Brush = Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.92f)))

/** The poster placeholder's background: the card's gradient over the whole area. */
class GradientFill(@JvmField val gradient: GradientBrush) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(gradient)
}

/** Looks the poster up for [ref] and keeps it in [name]; an empty string when there is none, so it is not asked again. */
class LoadNameTask(
    private val cache: SuggestionRepository,
    private val ref: MediaRef,
    private val name: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        name.value = cache.lookupTitle(ref.toCard()) ?: ""
    }
}

/**
 * The poster card's content. [displayText] is the picture's URL (the card's label, or the poster
 * looked up for it); while there is none the title ([slot]) shows over the gradient. A picture
 * that fails to load is marked hidden ([labelHidden] for the label's, [lookedUpHidden] for the
 * looked-up one), so the card falls back to the next source. [fraction] is the watched share,
 * drawn as a bar along the bottom; [rating] (a score, or its text) shows in a corner; the focused card shows its title
 * over the darkening brush.
 */
class GuideCardContent(
    private val displayText: String?,
    private val gradient: GradientBrush,
    private val slot: String,
    private val gradientFill: GradientFill,
    private val label: String?,
    private val labelHidden: MutableState<Any?>,
    private val lookedUpHidden: MutableState<Any?>,
    @Suppress("unused") private val playable: Boolean,
    @Suppress("unused") private val canDrag: Boolean,
    @Suppress("unused") private val lookedUpName: MutableState<Any?>,
    private val fraction: Float?,
    private val focusedState: MutableState<Any?>,
    private val rating: Any?,
) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().drawBehind(gradientFill)) {
            val url = displayText
            if (url == null) {
                Text(
                    slot, Modifier.align(Alignment.Center).padding(8.dp), color = Color.White, style = cardText,
                    textAlign = TextAlign.Center, maxLines = 4, overflow = TextOverflow.Ellipsis,
                )
            } else {
                val request = ImageRequest(AndroidLocals.localContext.current).apply { data = url }.build()
                val failed: Function1<Any?, Unit> = {
                    if (url == label && labelHidden.value != true) labelHidden.value = true else lookedUpHidden.value = true
                }
                AsyncImages.image(request, Modifier.fillMaxSize(), null, null, null, failed, ContentScale.Crop, null,
                    androidx.compose.runtime.currentComposer, 0, 0)
                if (focusedState.value == true) {
                    Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(shade)) {
                        Text(slot, Modifier.padding(6.dp), color = Color.White, style = cardText, maxLines = 2,
                            overflow = TextOverflow.Ellipsis)
                    }
                }
            }
            val score = rating
            val scoreText = if (score is Double) (if (score > 0.0) String.format("%.1f", score) else null) else score as String?
            if (scoreText != null) {
                Text(
                    scoreText, Modifier.align(Alignment.TopEnd).padding(4.dp)
                        .background(Color(0xB3000000)).padding(horizontal = 4.dp), color = Color.White, style = cardText,
                )
            }
            val watched = fraction
            if (watched != null && watched > 0f) {
                Box(Modifier.align(Alignment.BottomStart).fillMaxWidth(watched.coerceIn(0f, 1f)).height(3.dp).background(accentColor()))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}


/**
 * The poster card as the film and series rows call it (ActionButtons.card / PosterCard): the
 * title, the picture, the rating already as text, the watched share and the card's flag, in
 * GuideCard's frame (2:3, rounded, the focus scale) with its content. No poster is looked up for it.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun PosterCard(
    title: String, image: String?, ratingText: String?, progress: Float?, flag: Boolean, onClick: () -> Unit,
    modifier: Modifier = Modifier, onLongClick: (() -> Unit)? = null, canDrag: Boolean = false, promoted: Boolean = false,
) {
    val gradient = remember(title) { Surfaces.hashGradient(title) }
    val fill = remember(gradient) { GradientFill(gradient) }
    val hidden = remember(image) { mutableStateOf<Any?>(false) }
    val lookedUpHidden = remember { mutableStateOf<Any?>(true) }
    val lookedUp = remember { mutableStateOf<Any?>("") }
    val focused = remember { mutableStateOf<Any?>(false) }
    val picture = if (image.isNullOrBlank() || hidden.value == true) null else image
    val content = GuideCardContent(picture, gradient, title, fill, image, hidden, lookedUpHidden, flag, canDrag, lookedUp, progress,
        focused, ratingText)
    ActionButtons.posterFrame(onClick, modifier.fillMaxWidth().aspectRatio(2f / 3f).onFocusChanged { focused.value = it.isFocused },
        onLongClick, RoundedCornerShape(6.dp), content, currentComposer)
}
