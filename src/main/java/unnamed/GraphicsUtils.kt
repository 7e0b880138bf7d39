package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

/** PlayerUtils' graphics-layer calls in their lowered Java form. */
object GraphicsUtils {
    /**
     * Modifier.graphicsLayer with only [alpha] given (the defaults mask of the call sites leaves every
     * other property, the shape included, at its default).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun graphicsLayer(modifier: Modifier, alpha: Float, shape: Any?, mask: Int): Modifier = modifier.graphicsLayer(alpha = alpha)

    /** The packed value of the sRGB colour [argb] (0xAARRGGBB), as a Color is held in Java. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
