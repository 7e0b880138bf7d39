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
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import kotlin.Unit

/**
 * The theme's button for TV and touch (what Surfaces.StyledButton builds): a focusable surface that
 * takes its shape, colours, scale and border from the state it is in (pressed, focused, normal),
 * runs [onClick] on a click or the activating key and [onLongClick] on a long press, and lays its
 * [content] out in a row in the state's content colour.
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
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = onLongClick,
                onClick = { onClick?.invoke() }
            )
        Box(surface, contentAlignment = Alignment.Center) {
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
                Row(verticalAlignment = Alignment.CenterVertically) { content.invoke(this, currentComposer, 0) }
            }
        }
    }
}
