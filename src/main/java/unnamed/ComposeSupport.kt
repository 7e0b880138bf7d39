package unnamed

import androidx.compose.runtime.Composer
import kotlin.Unit
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The screens' name for served brush and modifier calls: gradients from (offset, Color2) stops with
 * every other argument left at its default (the callers' mask), drawBehind and the composer's
 * modifier resolution.
 */
object ComposeSupport {
    private fun colorStops(stops: Array<kotlin.Pair<Float, Color2>>): Array<kotlin.Pair<Float, Color>> =
        Array(stops.size) { stops[it].first to Color(stops[it].second.packedValue.toULong()) }

    @JvmStatic fun verticalGradient(stops: Array<kotlin.Pair<Float, Color2>>, @Suppress("UNUSED_PARAMETER") startY: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        Brush.verticalGradient(*colorStops(stops))

    @JvmStatic fun radialGradient(stops: Array<kotlin.Pair<Float, Color2>>, @Suppress("UNUSED_PARAMETER") unused: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Brush =
        Brush.radialGradient(*colorStops(stops))

    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = CoroutineUtilsKt.materialize(composer, modifier)

    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: (DrawScope) -> Unit): Modifier = modifier.drawBehind { onDraw(this) }
}
