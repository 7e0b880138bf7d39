package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap
import kotlin.Unit

/**
 * The last category each kind's home page showed (HomeScreensKt through Errors2.rememberFlow): one
 * state a kind, kept while the app runs; the page's content sets it to the category it opens.
 */
object LastCategories {
    private val states = HashMap<String, MutableState<CacheEntry?>>()

    @JvmStatic
    fun forKind(kind: String): MutableState<CacheEntry?> = synchronized(states) { states.getOrPut(kind) { mutableStateOf(null) } }

    /** Errors2.rememberFlow: [kind]'s state, remembered while the kind stays the same. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun remember(kind: String, composer: Composer, changed: Int): MutableState<CacheEntry?> {
        val kindChanged = composer.changed(kind)
        val value = composer.rememberedValue()
        if (kindChanged || value === Composer.Empty) {
            val state = forKind(kind)
            composer.updateRememberedValue(state)
            return state
        }
        @Suppress("UNCHECKED_CAST")
        return value as MutableState<CacheEntry?>
    }

    private val title: @Composable (String) -> Unit = { text -> Text(text, style = TextColors.title) }

    /** Errors2.ShowTitle: the name of the category the page showed last, as a title (plainest form; not told). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showTitle(text: String, composer: Composer, changed: Int) {
        (title as Function3<String, Composer, Int, Unit>).invoke(text, composer, 0)
    }
}

/**
 * The key handler HomeScreensKt.withFocusHighlight puts on the first and last card of a grid row
 * (modifier.then): a D-pad Left pressed on a first card or Right on a last card is handed to
 * [onEdge], and is used up when it answers true (plainest form; not told what the row does there).
 */
class EdgeFocusModifier(private val first: Boolean, private val last: Boolean, private val onEdge: Function1<Any?, Any?>) :
    Modifier by Modifier.onPreviewKeyEvent({ event ->
        event.type == KeyEventType.KeyDown &&
            ((first && event.key == androidx.compose.ui.input.key.Key.DirectionLeft) ||
                (last && event.key == androidx.compose.ui.input.key.Key.DirectionRight)) &&
            onEdge.invoke(event) == true
    })

/**
 * LiveNowRow's effect, keyed on the row's items: when the channels of the row change, the item
 * composables cached for the old ones are dropped and the row's counter starts again
 * (plainest form; not told).
 */
class LiveLambda(
    @Suppress("UNUSED_PARAMETER") focus: DownloadManager2?, @Suppress("UNUSED_PARAMETER") keyPrefix: String?,
    @Suppress("UNUSED_PARAMETER") section: RowSection?, @Suppress("UNUSED_PARAMETER") screenFocused: State<*>?,
    private val counter: IntArray, private val cache: HashMap<*, *>, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        cache.clear()
        counter[0] = 0
    }
}

/** LiveNowRow's frame: a box that tells its content how wide it may be (BoxWithConstraints). */
@Composable
fun Frame(modifier: Modifier? = null, contentAlignment: Alignment? = null, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, content = content)
}
