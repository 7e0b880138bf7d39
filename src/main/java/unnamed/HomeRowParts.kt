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
        (title as androidx.compose.runtime.internal.ComposableLambda).invoke(text, composer, 0)
    }
}

/**
 * What HomeScreensKt.withFocusHighlight puts on the first and last card of a grid row
 * (modifier.then). The handler it is handed is the page's onOpen (a tab index), but what a card at
 * a row's edge hands it is not told: the modifier adds nothing yet and the D-pad keeps its usual
 * moves (plainest form; not told).
 */
class EdgeFocusModifier(
    @Suppress("UNUSED_PARAMETER") first: Boolean, @Suppress("UNUSED_PARAMETER") last: Boolean,
    @Suppress("UNUSED_PARAMETER") onEdge: Function1<*, *>?,
) : Modifier by Modifier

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

/** LiveNowRow's frame: a box that tells its content (a composable lambda of BoxWithConstraintsScope) how wide it may be (BoxWithConstraints). */
@Composable
@Suppress("UNCHECKED_CAST")
fun Frame(modifier: Modifier? = null, contentAlignment: Alignment? = null, content: Any) {
    BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, content = Value3.composableOf<@Composable BoxWithConstraintsScope.() -> Unit>(content))
}
