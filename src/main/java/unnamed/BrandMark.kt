package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tv.marquee.player.R

/** The app's logo as the phone home's top bar shows it (ActionButtons.brandMark). */
object BrandMark {
    /** The logo drawable, [size] dp square. */
    @JvmStatic
    @Composable
    fun draw(size: Float) {
        Image(painterResource(R.drawable.app_logo), null, Modifier.size(size.dp))
    }
}
