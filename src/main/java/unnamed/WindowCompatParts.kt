/*
 * Small parts of the WindowBarController grab-bag: the platform calls its copy of the window
 * insets controller compat makes through per-API helpers (the Android 11+ insets controller and
 * window calls, the on-screen keyboard shown for the IME bar type), and its value box.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager

object InsetsApi {
    /** Clears the appearance bits in [mask] (light status or navigation bars). */
    @JvmStatic
    fun clearAppearance(controller: WindowInsetsController, mask: Int) {
        controller.setSystemBarsAppearance(0, mask)
    }

    /** Hidden bars come back for a while on a swipe from the edge. */
    @JvmStatic
    fun setTransientBarsBehavior(controller: WindowInsetsController) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    }
}

object WindowApiHelper {
    @JvmStatic
    fun setDecorFitsSystemWindows35(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }

    @JvmStatic
    fun setDecorFitsSystemWindows30(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}

/**
 * Shows the on-screen keyboard for a view (the IME bar of the compat controller). [impl] is the
 * delegate that does it, itself when none is given.
 */
class GlDelegate(@JvmField val view: View?, impl: GlDelegate? = null) {
    @JvmField
    val impl: GlDelegate = impl ?: this

    fun show() {
        val view = view ?: return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}

/** A box for one value (the Vorbis comments read, a velocity tracker's state). */
class DataHolder(@JvmField var value: Any?)

/**
 * A subtitle (TTML) style: named attributes; [inherit] takes over those of [other] that this
 * style does not set itself, as a chained style reference does.
 */
class TextStyleSpec {
    @JvmField
    val attributes: MutableMap<String, Any?> = LinkedHashMap()

    fun inherit(other: TextStyleSpec?): TextStyleSpec {
        other?.attributes?.forEach { (name, value) -> if (!attributes.containsKey(name)) attributes[name] = value }
        return this
    }
}

/** Follows whether a view is attached to a window (kept in the view's tag, one per view). */
class ViewAttachListener(view: View) : View.OnAttachStateChangeListener {
    @JvmField
    var attached: Boolean = view.isAttachedToWindow

    override fun onViewAttachedToWindow(v: View) {
        attached = true
    }

    override fun onViewDetachedFromWindow(v: View) {
        attached = false
    }
}

/** An unsigned 32-bit value parsed from text, its bits in [value]. */
class UIntValue(@JvmField val value: Int)

/** An unsigned 64-bit value parsed from text, its bits in [value]. */
class ULongValue(@JvmField val value: Long)

object NumberErrors {
    @JvmStatic
    fun numberFormatError(input: String): Nothing = throw NumberFormatException("Invalid number format: '$input'")
}
