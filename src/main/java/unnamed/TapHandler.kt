package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Tap callbacks of a text field's pointer input, a byte picks the body. 1 (MultiSuspendLambda case
 * 12): a tap places the cursor at the tapped character, mapped back through the field's offset mapping.
 */
class TapHandler(@JvmField val state: TextSelectionState, @JvmField val kind: Int) : (Offset) -> kotlin.Unit {
    override fun invoke(position: Offset) {
        when (kind) {
            1 -> {
                val layout = state.layoutHolder?.currentLayout() ?: return
                val transformed = layout.textLayout.getOffsetForPosition(position)
                val offset = state.offsetMapping.transformedToOriginal(transformed)
                val packed = (offset.toLong() shl 32) or (offset.toLong() and 0xffffffffL)
                state.value = TextSelectionState.Value(state.value.text, packed)
            }
        }
    }
}
