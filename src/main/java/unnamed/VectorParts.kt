/*
 * The pieces of a vector icon that GuideIcons builds by hand (the first commit's copy of the icon
 * builder's tree): a node of the tree (a group or a path), a path's fill or stroke paint, and the
 * default fill type. ImageVectorBuilder turns the tree into the served ImageVector.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A node of a vector icon's tree: a group (VectorGroup) or a path (ThemedLabelParams). */
abstract class LabelParams

/** The paint of a path's fill or stroke. */
abstract class FillStyle {
    abstract fun toBrush(): Brush
}

/** One colour (a packed Color2 value). */
class SolidFill(@JvmField val color: Long) : FillStyle() {
    override fun toBrush(): Brush = SolidColor(Color(color.toULong()))

    override fun equals(other: Any?): Boolean = other is SolidFill && other.color == color

    override fun hashCode(): Int = color.hashCode()
}

/** A path's default fill type: non-zero (0), as the icon builder's default. */
object PathDefaults {
    @JvmField
    val fillType: Int = 0
}

/**
 * A guide card's focus callback (kind 25, GuideIcons.GuideCard): keeps [focused] in step with the
 * card's focus and calls [onFocused] (the card's content3) when the card gains it.
 */
class FocusChangeLambda(
    private val onFocused: Function0<*>?,
    private val focused: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val kind: Byte,
) : (androidx.compose.ui.focus.FocusState) -> kotlin.Unit {
    override fun invoke(state: androidx.compose.ui.focus.FocusState) {
        val wasFocused = focused.value == true
        focused.value = state.isFocused
        if (state.isFocused && !wasFocused) onFocused?.invoke()
    }
}
