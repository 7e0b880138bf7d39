/*
 * Gathers static helpers in the companion of an abstract class, for callers that reach them as
 * plain functions. It wraps the Compose FlowRow, caches one state object per View, converts
 * between Android's 3x3 Matrix and a 4x4 column-major float array, and positions children for
 * centred and spaced-between arrangements. It also builds coroutine channels from a capacity code
 * and a defaults mask, turns key/value pairs into a Bundle, makes an asynchronous Handler, and
 * appends draw modifiers. Apart from the View tag, no state is shared, and the short alias
 * functions near the end only forward to the helpers above them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.Modifier as UiModifier
import unnamed.IconKit as Icons
import unnamed.ViewNode as LayoutNodeFactory
import unnamed.TextStyles as TextValue
import unnamed.StyleDefaults as ColumnLayout
import unnamed.Effects as ComposeUtilsHelpers
import unnamed.WeightModifier as LayoutWeight
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.runtime.CompositionLocal
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.Arrangement
import unnamed.ModifierRoot as UiModifierCompanion
import unnamed.ErrorLog as SharedLambdas
import kotlinx.coroutines.channels.BufferOverflow
import unnamed.served.BufferedChannel
import unnamed.served.ConflatedBufferedChannel
import unnamed.served.ChannelDefaults
import unnamed.served.ProvidedValue
import unnamed.served.ComposableLambda
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import kotlin.coroutines.intrinsics.intercepted
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalArrangement
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusRequester
import androidx.collection.MutableIntList as IntList
import unnamed.ComposerUpdates as Runtimes
import unnamed.CoroutineUtilsKt as Docs
import unnamed.Outlines as ComposeKeysExtra2

import androidx.compose.runtime.Composer
import unnamed.served.ContinuationHandle as Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import unnamed.served.MutableFlag as MutableState
import unnamed.IconFactory as ThreadContextHelpers
import unnamed.StateFactory as States
import unnamed.PoolingListeners as ViewState
import unnamed.served.DrawBehindElement
import unnamed.served.DrawWithCacheElement
import unnamed.served.DrawWithContentElement
import okhttp3.Request
import android.graphics.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * Abstract holder whose companion carries the shared helpers; subclasses only supply create().
 */
abstract class ComposeUtils {

    abstract fun create(): CreatedValue

    companion object {
        @JvmField val typeOne = TypeTag(1.toByte())

        @JvmField val typeZero = TypeTag(0.toByte())

        @JvmField val emptyTag = EmptyTag()

        /**
         * A ComposableLambda built from a fixed key, not tracked, with NodeSetter(12) as its body;
         * the key must stay stable for the same lambda to be found again across recompositions.
         */
        @JvmField val defaultSpring = ComposableLambda(-1759434350, false, NodeSetter(12.toByte()))

        /**
         * Both states carry tag 5 and differ only by their label text.
         */
        @JvmField val noneState = TaggedWrapper("NONE", 5.toByte())

        @JvmField val pendingState = TaggedWrapper("PENDING", 5.toByte())

        /**
         * The film screen's action and badge cards (MovieDetailsContent: its buttons and badges
         * wrapped on as many rows as they need): the served FlowRow, its unset values its defaults.
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
        fun Card(
            modifier: UiModifier,
            horizontal: HorizontalArrangement,
            vertical: VerticalArrangement,
            itemAlignment: VerticalAlignment? = null,
            maxItems: Int = Int.MAX_VALUE,
            maxLines: Int = Int.MAX_VALUE,
            content: Any?,
        ) {
            // Java hands the content as the remembered ComposableLambdaImpl (scope, composer, changed).
            @Suppress("UNCHECKED_CAST")
            val body = Value3.composableOf<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> kotlin.Unit>(content!!)
            // A null itemAlignment falls back to Alignment.Top, and a null content fails at the
            // earlier !! before FlowRow is reached.
            androidx.compose.foundation.layout.FlowRow(
                modifier, horizontal, vertical, itemAlignment ?: androidx.compose.ui.Alignment.Top, maxItems, maxLines, content = body,
            )
        }

        /** Card with the modifier left out too (the Premium panel's action cards: defaults bit 0). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun itemsRow(
            modifier: UiModifier = UiModifier,
            horizontal: HorizontalArrangement,
            vertical: VerticalArrangement,
            itemAlignment: VerticalAlignment? = null,
            maxItems: Int = Int.MAX_VALUE,
            maxLines: Int = Int.MAX_VALUE,
            content: Any?,
        ) = Card(modifier, horizontal, vertical, itemAlignment, maxItems, maxLines, content)

        /**
         * Returns the ViewState stored on the view under a fixed tag id, creating and storing it
         * on first use, so every later call for the same view gets the same instance.
         */
        @JvmStatic
        fun getViewState(view: View): ViewState {
            var tag = view.getTag(2131296398) as ViewState?
            if (tag == null) {
                tag = ViewState()
                view.setTag(2131296398, tag)
            }
            return tag
        }

        /**
         * Uses the stdlib intrinsic: the result is the continuation wrapped by its context's
         * ContinuationInterceptor, or the same continuation when there is none.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation): Continuation = continuation.intercepted()

        /**
         * Runs the block at once with the composer and the constant 1 as its second argument; the
         * block's result is dropped.
         */
        @JvmStatic
        fun runBlock(composer: Composer, block: (Any?, Any?) -> Any?) {
            block(composer, 1)
        }

        /**
         * Reverses toMatrix4x4: it reads a column-major 4x4 in fs, writes Android's row-major 3x3
         * into the first nine slots for setValues, then puts those nine slots back so fs comes out
         * unchanged; for example a translation of 10 in fs[12] lands in MTRANS_X (slot 2).
         */
        @JvmStatic
        fun transposeMatrix(matrix: Matrix, fs: FloatArray) {
            val a = fs[0]; val b = fs[1]; val c = fs[2]; val d = fs[3]
            val e = fs[4]; val f = fs[5]; val g = fs[6]; val h = fs[7]; val i = fs[8]
            val n = fs[12]; val o = fs[13]; val p = fs[15]

            fs[0] = a; fs[1] = e; fs[2] = n; fs[3] = b; fs[4] = f; fs[5] = o
            fs[6] = d; fs[7] = h; fs[8] = p
            // setValues reads only the first nine entries, so the temporary overwrite must happen
            // before this call and be undone after it.
            matrix.setValues(fs)
            fs[0] = a; fs[1] = b; fs[2] = c; fs[3] = d; fs[4] = e; fs[5] = f; fs[6] = g; fs[7] = h; fs[8] = i
        }

        /**
         * fs needs at least 16 entries; getValues fills slots 0-8 first, and they are copied out
         * before the array is rewritten as a column-major 4x4 with an identity z row and column,
         * so MTRANS_X = 10 ends up in fs[12].
         */
        @JvmStatic
        fun toMatrix4x4(matrix: Matrix, fs: FloatArray) {
            matrix.getValues(fs)
            val scaleX = fs[Matrix.MSCALE_X]; val skewX = fs[Matrix.MSKEW_X]; val transX = fs[Matrix.MTRANS_X]
            val skewY = fs[Matrix.MSKEW_Y]; val scaleY = fs[Matrix.MSCALE_Y]; val transY = fs[Matrix.MTRANS_Y]
            val persp0 = fs[Matrix.MPERSP_0]; val persp1 = fs[Matrix.MPERSP_1]; val persp2 = fs[Matrix.MPERSP_2]
            fs[0] = scaleX; fs[1] = skewY; fs[2] = 0.0f; fs[3] = persp0
            fs[4] = skewX; fs[5] = scaleY; fs[6] = 0.0f; fs[7] = persp1
            fs[8] = 0.0f; fs[9] = 0.0f; fs[10] = 1.0f; fs[11] = 0.0f
            fs[12] = transX; fs[13] = transY; fs[14] = 0.0f; fs[15] = persp2
        }

        /**
         * Wraps the spacing value unchanged in a SpacedArrangement together with SharedLambdas(3).
         */
        @JvmStatic
        fun toDp(spacing: Float): SpacedArrangement = SpacedArrangement(spacing, SharedLambdas(3.toByte()))

        /**
         * Bit 1 of defaults forces capacity 0 and bit 2 forces SUSPEND; the capacity codes then
         * follow kotlinx's BUFFERED (-2), CONFLATED (-1), RENDEZVOUS (0) and UNLIMITED
         * (Int.MAX_VALUE).
         */
        @JvmStatic
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): BufferedChannel? {
            var size = capacity
            if ((defaults and 1) != 0) {
                size = 0
            }
            val suspendMode = BufferOverflow.SUSPEND
            var overflow = onBufferOverflow
            if ((defaults and 2) != 0) {
                overflow = suspendMode
            }
            when (size) {
                -2 -> {
                    // BUFFERED with SUSPEND gets the library's default capacity; any other
                    // overflow policy gets a one-slot conflated buffer with that policy.
                    if (overflow == suspendMode) {
                        return BufferedChannel(ChannelDefaults.CHANNEL_DEFAULT_CAPACITY)
                    }
                    return ConflatedBufferedChannel(1, overflow)
                }
                -1 -> {
                    // CONFLATED is only allowed with SUSPEND and becomes one slot that drops the
                    // oldest item; otherwise null is returned only if the error helper comes back.
                    if (overflow == suspendMode) {
                        return ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
                    }
                    SharedLambdas.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    return null
                }
                0 -> {
                    if (overflow == suspendMode) {
                        return BufferedChannel(0)
                    }
                    return ConflatedBufferedChannel(1, overflow)
                }
                // Unlimited ignores the overflow policy, since the buffer never fills.
                Int.MAX_VALUE -> return BufferedChannel(Int.MAX_VALUE)
                else -> {
                    // Any other capacity is used as given: SUSPEND gives a plain buffered channel,
                    // and e.g. capacity 5 with DROP_LATEST gives ConflatedBufferedChannel(5,
                    // DROP_LATEST).
                    if (overflow == suspendMode) {
                        return BufferedChannel(size)
                    }
                    return ConflatedBufferedChannel(size, overflow)
                }
            }
        }

        @JvmStatic
        fun provideLocal(value: ProvidedValue, content: ComposableLambda, composer: Composer, changed: Int) =
            LocalProvision.provide(value, content, composer, changed)

        /**
         * Places the children as one block centred in totalSize; with total 100 and sizes [20, 30]
         * the start is 25, giving positions 25 and 45; Math.round takes 25.5 up to 26.
         */
        @JvmStatic
        fun placeCentered(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            val sum = sizes.sum()
            var position = (totalSize - sum) / 2f
            if (!reverseInput) {
                for (j in sizes.indices) { val s = sizes[j]; outPositions[j] = Math.round(position); position += s }
            } else {
                // Reversed input fills positions from the last size back, so [20, 30] becomes 30
                // at 25 and 20 at 55.
                for (j in sizes.indices.reversed()) { val s = sizes[j]; outPositions[j] = Math.round(position); position += s }
            }
        }

        /**
         * Splits the leftover space into equal gaps between children only, so the first child sits
         * at 0 and the last ends at totalSize; with total 100 and sizes [10, 20, 30] the gap is 20
         * and the positions are 0, 30, 70.
         */
        @JvmStatic
        fun placeSpaceEvenly(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            // Empty input writes nothing, which also avoids summing nothing into a gap.
            if (sizes.isEmpty()) return
            val gapSize: Float = (totalSize - sizes.sum()).toFloat() / Math.max(sizes.size - 1, 1)
            // With one child the divisor is 1, so the gap is all the leftover; forward input puts
            // the child at 0 and reversed input pushes it to the end.
            var position = if (reverseInput && (sizes.size == 1)) gapSize else 0f
            if (!reverseInput) {
                for (j in sizes.indices) { val s = sizes[j]; outPositions[j] = Math.round(position); position += s + gapSize }
            } else {
                for (y in sizes.indices.reversed()) { val s = sizes[y]; outPositions[y] = Math.round(position); position += s + gapSize }
            }
        }

        /**
         * Shifts the value into the upper 32 bits and leaves the lower 32 bits zero; 66 becomes
         * 283467841536.
         */
        @JvmStatic
        fun packHigh(value: Int): Long = value.toLong() shl 32

        /**
         * Puts each pair with the typed Bundle setter matching its runtime type; a repeated key
         * keeps the last value, and an empty vararg gives an empty Bundle sized to zero.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle? {
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                when (value) {
                    // A null value is stored as a null String so the key is still present.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The component type picks the array setter: Parcelable first, then String
                        // before the broader CharSequence, then Serializable; any other component
                        // type is rejected.
                        val componentType = value.javaClass.componentType!!
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(componentType)) {
                                // Returns null only if the error helper comes back instead of
                                // throwing.
                                SharedLambdas.throwIllegalArgumentConcat("Illegal value array type ", componentType.canonicalName, " for key \"", key, 34)
                                return null
                            }
                            bundle.putSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // The when order matters: Bundle and CharSequence are tested before
                        // Parcelable and Serializable, and arrays before Serializable, so values
                        // of more than one type get the most specific setter.
                        SharedLambdas.throwIllegalArgumentConcat("Illegal value type ", value.javaClass.canonicalName, " for key \"", key, 34)
                        return null
                    }
                }
            }
            return bundle
        }

        /**
         * Forwards the flags and block to Room's performBlocking, which decides how the block runs
         * against the database connection.
         */
        @JvmStatic
        fun runInTransaction(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (DatabaseConnection) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction, block)

        /**
         * Builds a Handler whose messages are asynchronous: API 28 and up uses the public factory,
         * while older versions call the three-argument constructor by reflection with async set to
         * true.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return HandlerApi28.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                    .newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: InvocationTargetException) {
                // Unchecked causes are rethrown as they are so the caller sees the constructor's
                // own exception; a checked cause is wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            } catch (e: IllegalAccessException) {
                // When the constructor cannot be reached, a warning is logged and a plain Handler
                // is returned, whose messages are not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            }
        }

        /**
         * then() appends the element after the existing chain, so it applies after every modifier
         * already in that chain.
         */
        @JvmStatic
        fun drawBehind(modifier: UiModifier, onDraw: (Any?) -> Any?): UiModifier = modifier.then(DrawBehindElement(onDraw))

        @JvmStatic
        fun drawWithCache(modifier: UiModifier, onBuildDrawCache: (Any?) -> Any?): UiModifier = modifier.then(DrawWithCacheElement(onBuildDrawCache))

        @JvmStatic
        fun drawWithContent(modifier: UiModifier, onDraw: (Any?) -> Any?): UiModifier = modifier.then(DrawWithContentElement(onDraw))

        @JvmStatic
        fun longsEqual(first: Long, second: Long): Boolean = first == second

        // The callers' second names for the same helpers and for the served layout values.
        @JvmField val top: Arrangement.Vertical = Arrangement.Top
        @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
        @JvmField val verticalTop: Arrangement.Vertical = Arrangement.Top
        @JvmField val ARRANGE_TOP: Arrangement.Vertical = Arrangement.Top
        @JvmField val start: Arrangement.Horizontal = Arrangement.Start
        @JvmField val START: Arrangement.Horizontal = Arrangement.Start
        @JvmField val horizontalStart: Arrangement.Horizontal = Arrangement.Start
        @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start

        /** The key of an Android key code, as Compose packs it: the code in the upper 32 bits. */
        @JvmStatic fun packIntToLong(keyCode: Int): Long = keyCode.toLong() shl 32

        /**
         * Same packing as packIntToLong: the key code in the upper half, zeros below.
         */
        @JvmStatic fun keyOf(keyCode: Int): Long = packIntToLong(keyCode)

        @JvmStatic fun equalsLong(first: Long, second: Long): Boolean = longsEqual(first, second)

        /**
         * Kotlin's roundToInt rounds halves up, clamps out-of-range values to the Int bounds and
         * throws on NaN.
         */
        @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

        /**
         * Same as toDp.
         */
        @JvmStatic fun spacedBy(space: Float): SpacedArrangement = toDp(space)

        @JvmStatic fun toBundle(pairs: Array<Pair<String, Any?>>): Bundle? = bundleOf(*pairs)

        @JvmStatic fun createHandler(looper: Looper): Handler = createAsyncHandler(looper)

        @JvmStatic fun channel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): BufferedChannel? =
            createChannel(capacity, defaults, onBufferOverflow)

        /** CloseableChannel's name for createChannel (the call form with its default mask). */
        @JvmStatic @JvmName("createChannelSource\$default")
        fun createChannelSourceDefault(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): BufferedChannel? =
            createChannel(capacity, defaults, onBufferOverflow)

        /**
         * Forwards straight to LocalProvision.provide through provideLocal.
         */
        @JvmStatic fun provide(value: ProvidedValue, content: ComposableLambda, composer: Composer, changed: Int) =
            provideLocal(value, content, composer, changed)

        /**
         * The node must be a CompositionLocalConsumerModifierNode; anything else fails the cast
         * with ClassCastException before any lookup.
         */
        @JvmStatic fun currentValueOf(node: Any?, local: CompositionLocal<*>): Any? =
            (node as CompositionLocalConsumerModifierNode).currentValueOf(local)
    }
}
