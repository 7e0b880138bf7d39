@file:JvmName("PainterResources")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.Image

/** The drawable with this resource id (an image file in res/drawable), decoded for drawing. */
@Composable
fun painterResource(id: Int): Painter {
    val context = AndroidLocals.localContext.current
    return remember(id, context) {
        val bytes = context.resources.openRawResource(id).use { it.readBytes() }
        BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
    }
}

/** painterResource under the name the connection form calls it by. */
@Composable
fun load(id: Int): Painter = painterResource(id)
