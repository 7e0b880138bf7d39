package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

/**
 * What the licence screens share: whether this is a phone (the app's phone local), the first
 * button taking the focus, and a plain text button.
 */
object CommonUi {
    /** true on a phone (touch layout), false on a TV; the app provides it at its root. */
    @JvmField
    val isPhone: ProvidableCompositionLocal<*> = Surfaces.glowShadow

    /** [modifier] with a focus requester that asks for the focus once shown when [first] is true. */
    @JvmStatic
    fun firstFocus(modifier: Modifier, first: Boolean, composer: Composer): Modifier {
        var requester = composer.rememberedValue()
        if (requester === Composer.Empty) {
            requester = FocusRequester()
            composer.updateRememberedValue(requester)
        }
        requester as FocusRequester
        val request: suspend CoroutineScope.() -> Unit = {
            if (first) runCatching { requester.requestFocus() }
        }
        @Suppress("UNCHECKED_CAST")
        Assertions.launchedEffect(request as Function2<Any?, Any?, Any?>, composer, requester)
        return modifier.focusRequester(requester)
    }

    /**
     * A button showing [text] that calls [onClick] (with Unit) on a click or the activating key;
     * focused it takes the accent colour. [icon] and [style] are not used by its callers.
     */
    @JvmStatic
    @Composable
    fun button(
        text: String,
        onClick: Function1<Any?, Any?>,
        modifier: Modifier?,
        icon: Any? = null,
        autoFocus: Boolean,
        style: Int = 0
    ) {
        val interactions = remember { MutableInteractionSource() }
        val focused by interactions.collectIsFocusedAsState()
        val colors = AppColors.current()
        val shape = RoundedCornerShape(8.dp)
        val background = if (focused) colors.accent else colors.surfaceVariant
        val content = if (focused) colors.onAccent else colors.onSurface
        Box(
            (modifier ?: Modifier)
                .background(Color(background.toULong()), shape)
                .clickable(interactionSource = interactions, indication = null) { onClick.invoke(Unit) }
                .padding(horizontal = 20.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(text, color = Color(content.toULong()))
        }
    }
}
