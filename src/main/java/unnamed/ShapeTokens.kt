package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The Material 3 corner sizes ShapeScheme builds its shapes from (material3's own tokens are internal). */
object ShapeTokens {
    @JvmField val extraSmall: RoundedCornerShape = RoundedCornerShape(4.dp)
    @JvmField val small: RoundedCornerShape = RoundedCornerShape(8.dp)
    @JvmField val medium: RoundedCornerShape = RoundedCornerShape(12.dp)
    @JvmField val large: RoundedCornerShape = RoundedCornerShape(16.dp)
    @JvmField val extraLarge: RoundedCornerShape = RoundedCornerShape(28.dp)
}
