package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlin.Unit

/** The rank beside a poster in a numbered row (ItemRowContent's default layout: 1, 2, ... in the badge column). */
object CountBadges {
    private val badge: @Composable (Int, Float, Modifier) -> Unit = { position, size, modifier ->
        Text(position.toString(), modifier, color = Color(Theme.colors().accent.toULong()), fontSize = size.sp,
            fontWeight = FontWeight.Black, lineHeight = size.sp, maxLines = 1)
    }

    /** [position] in large type; [fontSize] is a packed sp value (ResultChecksKt.checkedSize). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showCountBadge(position: Int, fontSize: Long, modifier: Modifier, composer: Composer, changed: Int) {
        (badge as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(position, Float.fromBits((fontSize and 0xffffffffL).toInt()), modifier, composer, 0)
    }
}
