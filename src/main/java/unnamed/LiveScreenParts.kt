package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.combinedClickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.Unit

/*
 * Small holders the live TV screen (ChannelScreen) and the home screens call from Java, each member a
 * call of the served Compose/Kotlin function or of the project's fuller holder it stands for.
 */

/** Names of the live screen's channel lists (the category bar, the picker, the PIN prompt). */
object Categories {
    @JvmStatic
    fun label(key: ChannelKey?): String = when (key) {
        null, ChannelKey.All -> "All channels"
        ChannelKey.Favourites -> "Favourites"
        ChannelKey.Recent -> "Recently watched"
        is ChannelKey.Named -> key.name
    }

    /**
     * [channels] in the saved [order] of ids: ids missing from the order rank 0 and the sort is stable
     * (the channel list's own rule, ChannelListKt.sortByOrder).
     */
    @JvmStatic
    fun ordered(channels: List<*>, order: List<*>): List<Any?> {
        val rank = HashMap<Any?, Int>()
        order.forEachIndexed { i, id -> rank[id] = i }
        return channels.sortedBy { rank[(it as Channel2).id] ?: 0 }
    }
}

object ListSizes {
    /** The size of [items] when it is a collection, else [default] (kotlin's collectionSizeOrDefault). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object StringSearch {
    @JvmStatic
    fun contains(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean = text.contains(part, ignoreCase)

    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()
}

object StringPrefix {
    @JvmStatic
    fun startsWith(text: String, prefix: String): Boolean = text.startsWith(prefix)
}

object States {
    @JvmStatic
    fun sp(value: Int): Long = ResultChecksKt.sp(value)

    @JvmStatic
    fun produce(initial: Any?, key: Any?, producer: (Any?, Any?) -> Any?, composer: Composer, changed: Int): MutableState<*> =
        ResultChecksKt.produceState(initial, key, producer, composer, changed)

    @JvmStatic
    fun produce2(initial: Any?, key: Any?, key2: Any?, producer: (Any?, Any?) -> Any?, composer: Composer, changed: Int): MutableState<*> =
        ResultChecksKt.produceState2(initial, key, key2, producer, composer, changed)
}

object StateFactories {
    @JvmStatic
    fun mutableIntStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)

    /** The live screen's remembered list state: [index] null (defaults bit 1) starts at 0. */
    @JvmStatic
    fun rememberListState(index: Int?, composer: Composer, defaults: Int) = ListStates.rememberListState(index ?: 0, composer, defaults)
}

object ListStates {
    /** A remembered LazyListState starting at [index]; [defaults] bit 1 leaves the index out (0). */
    @JvmStatic
    fun rememberListState(index: Int, composer: Composer, defaults: Int) = GuideComposeLetters.a(index, composer, defaults)
}

object Handlers {
    @JvmStatic
    fun backHandler(changed: Int, defaults: Int, onBack: () -> Any?, composer: Composer, enabled: Boolean) =
        IconFactory.backHandler(changed, defaults, onBack, composer, enabled)

    /** Runs [onEvent] each time the lifecycle of [owner] (the composition's owner when null) reaches [event]. */
    @Composable
    @JvmStatic
    fun onLifecycleEvent(event: Lifecycle.Event, owner: LifecycleOwner?, onEvent: () -> Any?) {
        LifecycleEventEffect(event, owner ?: LocalLifecycleOwner.current) { onEvent() }
    }
}

object Transitions {
    @JvmStatic
    fun fadeIn(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): EnterTransition = fadeIn()

    @JvmStatic
    fun fadeOut(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition = fadeOut()

    /** The default spring of animateValueAsState (PlayerOverlayKt's subtitle lift). */
    @JvmField
    val defaultSpring: androidx.compose.animation.core.AnimationSpec<Any?> = androidx.compose.animation.core.spring()

    private val animateBlock: @Composable (Any?, androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>, androidx.compose.animation.core.AnimationSpec<Any?>, String) -> androidx.compose.runtime.State<Any?> =
        { target, converter, spec, label -> androidx.compose.animation.core.animateValueAsState(target, converter, spec, label = label) }

    /** animateValueAsState(target, converter, spec, label) in its lowered Java form (no finished listener is given by the callers). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animateValue(
        target: Any?, converter: androidx.compose.animation.core.TwoWayConverter<*, *>, spec: Any?, finishedListener: Any?, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): androidx.compose.runtime.State<Any?> =
        (animateBlock as kotlin.jvm.functions.Function6<Any?, Any?, Any?, String, Composer, Int, androidx.compose.runtime.State<Any?>>)
            .invoke(target, converter, spec, label, composer, 0)
}

object Visibility {
    /** AnimatedVisibility in its lowered form (GuideComposeLetters.b). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animated(
        visible: Boolean, modifier: Modifier, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = GuideComposeLetters.b(visible, modifier, enter, exit, label, content, composer, changed, defaults)
}

object Clickables {
    @JvmStatic
    fun combined(modifier: Modifier, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier =
        modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
}

object Clips {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** The empty list (kotlin's emptyList()). */
object EmptyList {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}

object StateUtils {
    @JvmStatic
    fun setIntValue(state: androidx.compose.runtime.MutableIntState, value: Int) {
        state.intValue = value
    }
}
