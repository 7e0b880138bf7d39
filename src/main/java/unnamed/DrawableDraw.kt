package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toComposeImageBitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * DebugOverlayState.drawIcon's draw block (kind 18): the Android drawable drawn over the whole area
 * it is given. The served UI draws on its own canvas, so the drawable is drawn into a bitmap of that
 * size first and the bitmap's pixels are drawn as an image.
 */
class DrawableDraw(private val drawable: Drawable, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val w = draw.size.width.toInt()
        val h = draw.size.height.toInt()
        if (w <= 0 || h <= 0) return kotlin.Unit
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(Canvas(bitmap))
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val bytes = ByteBuffer.allocate(w * h * 4).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asIntBuffer().put(pixels)
        val image = Image.makeRaster(ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL), bytes.array(), w * 4)
        draw.drawImage(image.toComposeImageBitmap())
        return kotlin.Unit
    }
}
