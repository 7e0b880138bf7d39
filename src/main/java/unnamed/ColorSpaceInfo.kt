package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.adapt

/**
 * The first commit's copy of Compose's ColorSpace as its Connector copy (ColorSpaceTransform) reads
 * it, over the served colour space: the colour model packed as ColorModel packs it (component count
 * in the high 32 bits, the model's id in the low: Rgb = 3L shl 32), a colour's XYZ (x and y packed
 * as float bits, z alone) and a packed colour from XYZ in a destination space.
 */
open class ColorSpaceInfo(@JvmField val space: ColorSpace) {
    @JvmField
    val model: Long = when (space.model) {
        ColorModel.Rgb -> 3L shl 32
        ColorModel.Xyz -> (3L shl 32) or 1L
        ColorModel.Lab -> (3L shl 32) or 2L
        else -> (4L shl 32) or 3L
    }

    fun toXy(r: Float, g: Float, b: Float): Long {
        val xyz = space.toXyz(floatArrayOf(r, g, b))
        return (xyz[0].toRawBits().toLong() shl 32) or (xyz[1].toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun toZ(r: Float, g: Float, b: Float): Float = space.toXyz(floatArrayOf(r, g, b))[2]

    fun fromXyz(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpaceInfo): Long {
        val v = space.fromXyz(floatArrayOf(x, y, z))
        return Color(v[0], v[1], v[2], a, colorSpace.space).value.toLong()
    }

    companion object {
        /** The space adapted to the D50 white point (Bradford), as the Connector adapts RGB spaces. */
        @JvmStatic
        fun adaptToD50(space: ColorSpaceInfo): ColorSpaceInfo {
            val adapted = space.space.adapt(Illuminant.D50)
            return if (adapted is Rgb) RgbColorSpace(adapted) else ColorSpaceInfo(adapted)
        }
    }
}

/** An RGB space of the copy, with its white point. */
class RgbColorSpace(space: Rgb) : ColorSpaceInfo(space) {
    @JvmField
    val whitePoint: WhitePointXy = WhitePointXy(space.whitePoint)
}

/** A white point by its chromaticity; toXyz gives it with Y = 1. */
class WhitePointXy(@JvmField val point: WhitePoint) {
    fun toXyz(): FloatArray = floatArrayOf(point.x / point.y, 1.0f, (1.0f - point.x - point.y) / point.y)
}
