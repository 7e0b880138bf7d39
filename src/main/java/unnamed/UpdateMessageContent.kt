package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit

/**
 * The update card's text (UpdateStatusCards.UpdateStatusCard): its [title] over its [message], laid
 * out with the modifier the card hands in (the room left in the card's row); a phone ([touch]) gets
 * the smaller sizes.
 */
class UpdateMessageContent(
    private val title: String,
    private val message: String,
    private val touch: Boolean,
) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            val colors = AppColors.current()
            Column(modifier) {
                Text(title, color = Color(colors.textPrimary.toULong()), fontSize = (if (touch) 15 else 17).sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.height(4.dp))
                Text(message, color = Color(colors.textSecondary.toULong()), fontSize = (if (touch) 13 else 14).sp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
