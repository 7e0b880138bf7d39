package unnamed

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo

/**
 * The base of the app's own painters, written in Java: the served Painter's members under names Java can
 * override (its size is a value class and its draw step an extension there). A packed size holds the
 * width's float bits high and the height's low, as DrawableSizes packs it.
 */
abstract class PainterBase : Painter() {
    private var handle: TextureHandle? = null

    abstract fun setAlpha(alpha: Float): Boolean

    open fun setColorFilter(colorFilter: ColorFilterWrapper?): Boolean = setTintFilter(colorFilter)

    /** The other name some painters give setColorFilter (CrossfadeDrawable). */
    open fun setTintFilter(colorFilter: ColorFilterWrapper?): Boolean = false

    open fun setLayoutDirection(params: LayoutDirection) {}

    abstract fun getIntrinsicSize(): Long

    open fun draw(drawScope: DrawScope) {}

    /** Draws this painter in the scope at the packed size (the served Painter.draw, which Java can't call). */
    fun draw(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilterWrapper?) {
        with(drawScope) {
            draw(Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())), alpha, colorFilter?.source)
        }
    }

    override fun applyAlpha(alpha: Float): Boolean = setAlpha(alpha)

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = setColorFilter(ColorFilterWrapper.of(colorFilter))

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        setLayoutDirection(layoutDirection)
        return true
    }

    override val intrinsicSize: Size
        get() {
            val packed = getIntrinsicSize()
            return Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        }

    override fun DrawScope.onDraw() {
        handle = null
        draw(this)
        handle?.let { h ->
            handle = null
            h.flush(this)
        }
    }

    /**
     * The Android canvas a Java painter draws a platform Drawable into: a bitmap of the draw size,
     * drawn onto this scope's canvas once draw returns.
     */
    fun canvasScope(drawScope: DrawScope): TextureHandle {
        val h = TextureHandle(drawScope.size)
        handle = h
        return h
    }
}

/** A painter's colour filter: the Compose one (source) and, for a platform drawable, the Android one (null clears it). */
class ColorFilterWrapper(@JvmField val filter: android.graphics.ColorFilter?, @JvmField val source: ColorFilter? = null) {
    companion object {
        /** A tint (BlendModeColorFilter) maps to the Android filter of the same colour and mode; other filters have none. */
        @JvmStatic
        fun of(colorFilter: ColorFilter?): ColorFilterWrapper? {
            if (colorFilter == null) return null
            if (colorFilter !is BlendModeColorFilter) return ColorFilterWrapper(null, colorFilter)
            val mode = when (colorFilter.blendMode) {
                BlendMode.SrcOver -> PorterDuff.Mode.SRC_OVER
                BlendMode.SrcAtop -> PorterDuff.Mode.SRC_ATOP
                BlendMode.DstIn -> PorterDuff.Mode.DST_IN
                BlendMode.Multiply, BlendMode.Modulate -> PorterDuff.Mode.MULTIPLY
                BlendMode.Screen -> PorterDuff.Mode.SCREEN
                else -> PorterDuff.Mode.SRC_IN
            }
            return ColorFilterWrapper(PorterDuffColorFilter(colorFilter.color.toArgb(), mode), colorFilter)
        }
    }
}

/** Where a Java painter draws: its size (packed) and a context holding the canvas. */
class TextureHandle(size: Size) {
    private val packedSize = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    private val bitmap: Bitmap? = if (size.width >= 1f && size.height >= 1f) {
        Bitmap.createBitmap(ceil(size.width).toInt(), ceil(size.height).toInt(), Bitmap.Config.ARGB_8888)
    } else null

    @JvmField
    val context = TextureContext(bitmap)

    fun getSize(): Long = packedSize

    /** Puts what was drawn on the Android canvas onto the scope's canvas. */
    internal fun flush(scope: DrawScope) {
        val b = bitmap ?: return
        scope.drawImage(b.toImageBitmap(), dstSize = IntSize(b.width, b.height))
    }
}

/** The bitmap's pixels as a Compose image. */
fun Bitmap.toImageBitmap(): ImageBitmap {
    val w = width
    val h = height
    val pixels = IntArray(w * h)
    getPixels(pixels, 0, w, 0, 0, w, h)
    val bytes = ByteArray(w * h * 4)
    for (i in pixels.indices) {
        val p = pixels[i]
        bytes[i * 4] = (p and 0xff).toByte()
        bytes[i * 4 + 1] = (p shr 8 and 0xff).toByte()
        bytes[i * 4 + 2] = (p shr 16 and 0xff).toByte()
        bytes[i * 4 + 3] = (p ushr 24).toByte()
    }
    return Image.makeRaster(ImageInfo.makeN32(w, h, ColorAlphaType.UNPREMUL), bytes, w * 4).toComposeImageBitmap()
}

/** Holds the canvas a painter draws on. */
class TextureContext(bitmap: Bitmap?) {
    private val canvas = AndroidCanvasProxy(if (bitmap != null) android.graphics.Canvas(bitmap) else CanvasHolder.emptyCanvas)

    fun getCanvas(): CanvasProxy = canvas
}

/** The drawing calls a painter makes on its canvas. */
open class CanvasProxy(private val target: android.graphics.Canvas) {
    fun save() {
        target.save()
    }

    fun scale(sx: Float, sy: Float) {
        target.scale(sx, sy)
    }

    fun restore() {
        target.restore()
    }
}

/** A canvas proxy over an Android canvas. */
class AndroidCanvasProxy(@JvmField val nativeCanvas: android.graphics.Canvas) : CanvasProxy(nativeCanvas)

/** A canvas that draws nowhere, for a zero-sized draw. */
object CanvasHolder {
    @JvmField
    val emptyCanvas = android.graphics.Canvas()
}
