package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The theme's button for TV and touch (what Surfaces.StyledButton builds): a focusable surface that
 * takes its shape, colours, scale and border from the state it is in (pressed, focused, normal),
 * runs [onClick] on a click or the activating key and [onLongClick] on a long press, and lays its
 * [content] out in a row in the state's content colour. A held activating key is StyledButton's key
 * handler's (ScrollTargetUpdate) to long-click, on its first repeat (see [HeldKey]).
 */
object TvButton {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    @Composable
    fun button(
        onClick: (() -> Unit)?,
        modifier: Modifier,
        onLongClick: (() -> Unit)?,
        flag: Boolean,
        shapes: ButtonShapes,
        colors: BorderStyle,
        scale: ButtonElevation,
        border: ButtonBorder,
        glow: Any?,
        interactionSource: MutableInteractionSource,
        content: ComposableLambda
    ) {
        val focused by interactionSource.collectIsFocusedAsState()
        val pressed by interactionSource.collectIsPressedAsState()
        val held = remember { HeldKey() }
        held.onClick = onClick
        held.onLongClick = onLongClick
        val shape = when {
            pressed -> shapes.pressedShape
            focused -> shapes.focusedShape
            else -> shapes.shape
        }
        val container = when {
            pressed -> colors.pressedContainerColor
            focused -> colors.focusedContainerColor
            else -> colors.containerColor
        }
        val contentColor = when {
            pressed -> colors.pressedContentColor
            focused -> colors.focusedContentColor
            else -> colors.contentColor
        }
        val stateScale = when {
            pressed -> scale.pressedScale
            focused -> scale.focusedScale
            else -> scale.scale
        }
        val stateBorder = when {
            pressed -> border.pressedBorder
            focused -> border.focusedBorder
            else -> border.border
        }
        var surface = modifier.graphicsLayer {
            scaleX = stateScale
            scaleY = stateScale
        }
        val stroke = stateBorder.border
        val strokeColor = stroke.brush as? Long
        if (stroke.width > 0f && strokeColor != null) {
            surface = surface.border(stroke.width.dp, Color(strokeColor.toULong()), stateBorder.shape)
        }
        surface = surface.clip(shape)
            .background(Color(container.toULong()), shape)
            .onFocusChanged { if (!it.isFocused) held.leave() }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = if (onLongClick != null) held::longClick else null,
                onClick = held::click
            )
            .onKeyEvent(held)
        Box(surface, contentAlignment = Alignment.Center) {
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
                Row(verticalAlignment = Alignment.CenterVertically) { content.invoke(this, currentComposer, 0) }
            }
        }
    }
}

/**
 * The activating key (centre, Enter, keypad Enter) held on a TvButton. Its key events reach this
 * handler first, then the clickable (which presses and clicks), then StyledButton's ScrollTargetUpdate,
 * which runs the long click on the key's first repeat and consumes the later repeats. So the
 * clickable's own long-press time runs out for a held key without a long click, and its release
 * after the long click clicks nothing; a finger's long press is the clickable's as before. A repeat or
 * release of a key that went down elsewhere (on the button whose long click opened this one) is
 * consumed here, so it acts on nothing.
 */
private class HeldKey : (KeyEvent) -> Boolean {
    var onClick: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null
    /** The key went down on this button and is not up yet. */
    private var down = false
    /** It repeated meanwhile: ScrollTargetUpdate ran the long click. */
    private var repeated = false
    /** The clickable's long-press time ran out meanwhile (so its release clicks nothing of itself). */
    private var timedOut = false
    /** The release the clickable is about to click on comes after a long click. */
    private var afterLongClick = false

    fun click() {
        if (afterLongClick) afterLongClick = false else onClick?.invoke()
    }

    fun longClick() {
        if (down) timedOut = true else onLongClick?.invoke()
    }

    /** The button lost the focus: the clickable lets the key go too. */
    fun leave() {
        down = false
    }

    override fun invoke(event: KeyEvent): Boolean {
        val native = KeyEventWrapper.nativeOf(event)
        if (!Surfaces.palette.contains(Rating(Rating.pack(native.keyCode)))) return false
        when (event.type) {
            KeyEventType.KeyDown -> if (native.repeatCount == 0) {
                down = true
                repeated = false
                timedOut = false
            } else if (down) repeated = true else return true
            KeyEventType.KeyUp -> {
                if (!down) return true
                down = false
                afterLongClick = repeated && !timedOut && onLongClick != null
            }
        }
        return false
    }
}
