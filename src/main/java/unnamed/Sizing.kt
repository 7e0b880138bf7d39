package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The size modifiers of foundation.layout under the names the Java screens call them by.
 * Sizes are in dp, passed as floats: the served functions take Dp and are not callable from Java.
 */
object Sizing {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_SIZE: Modifier = fillMaxSize
    @JvmField val FILL: Modifier = fillMaxSize
    @JvmField val fillMax: Modifier = fillMaxSize
    @JvmField val full: Modifier = fillMaxSize
    @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val defaultSize: Modifier = fillWidth

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun heightDp(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun padding(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun widthDp(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun k(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun sizeDp(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun squareSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** A square of [size] dp (DebugOverlayState's icon box). */
    @JvmStatic fun fromSize(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** A DpSize packed as the two float bits of width (high) and height (low). */
    @JvmStatic fun fromSize(modifier: Modifier, packed: Long): Modifier =
        modifier.size(Dp(Float.fromBits((packed ushr 32).toInt())), Dp(Float.fromBits(packed.toInt())))

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /* GuideScreens.kt's letters (`import unnamed.Sizing as g94`): c = fillMaxSize / fillMaxWidth(fraction), a = fillMaxHeight, b = fillMaxSize. */
    @JvmField val c: Modifier = fillMaxSize
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun a(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun b(modifier: Modifier): Modifier = modifier.fillMaxSize()
    /** offset(x, y) in dp; mask bit 1/2 = x/y not given (0). */
    @JvmStatic fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun fillWidthFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun heightFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun wrapWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    /** heightIn with its default mask: bit 0 leaves min unset, bit 1 leaves max unset. */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, mask: Int): Modifier =
        if (mask and 2 != 0) modifier.heightIn(min = min.dp) else modifier.heightIn(max = min.dp)
    @JvmStatic fun minHeight(modifier: Modifier, min: Float, mask: Int): Modifier = heightIn(modifier, min, mask)
    @JvmStatic fun widthIn(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
    @JvmStatic fun limitWidth(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
}
