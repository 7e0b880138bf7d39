package unnamed

import androidx.compose.ui.unit.Dp

// The values ValueConverter's cases take and give (the first commit's copy of the animation
// converters: a float pair, packed float pairs, a rectangle and its four-value vector), and the
// inputs of its no-op cases, which no file of the tree builds.

/** Two floats (x, y); a two-value animation vector in ValueConverter. */
class Point2(@JvmField val out0: Float, @JvmField val out1: Float) {
    /** ModelMapper's names for the two values. */
    @JvmField val x: Float = out0
    @JvmField val y: Float = out1
}

/** An offset: x in the high 32 bits, y in the low 32 bits, as float bits. */
class PackedPair(@JvmField val packedValue: Long)

/** A size: width in the high 32 bits, height in the low 32 bits, as float bits. */
class PartialProductHolder(@JvmField val value: Long)

/** A dp offset: x in the high 32 bits, y in the low 32 bits, as float bits. */
class Point22(@JvmField val packedValue: Long)

/** A rectangle by its edges. */
class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A rectangle's four-value animation vector. */
class FloatRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** An int size: width in the high 32 bits, height in the low 32 bits. */
class IntSizeBox(@JvmField val packedValue: Long)

/** A two-flag state whose flags ValueConverter case 28 sets together. */
class LoadFlags {
    @JvmField var isLoading = false
    @JvmField var hasError = false
}

interface RecordHolder
interface CallbackArgument
interface EntryHolder

/** A counter moved on by a step (ValueConverter cases 5 and 7). */
fun interface StepCounter {
    fun advance(steps: Int)
}

object ConverterValues {
    /** A boxed [Dp] of [value], for Java. */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)

    /** The float of a boxed [Dp]. */
    @JvmStatic
    fun dpValue(dp: Any): Float = (dp as Dp).value
}
