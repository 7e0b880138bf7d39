package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent as AndroidKeyEvent
import android.view.MotionEvent
import android.view.View
import kotlin.Unit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.focus.FocusDirection as MoveDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.Image
import org.jetbrains.skia.ImageInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The app's Android view for Compose content. The content runs in the served Compose UI, headless,
 * in a scene the size of the view; each frame is drawn into [frame], which the view draws. Keys
 * (D-pad, enter, back, typed characters) and touches are passed on to the content; the content
 * reads the view, its context and configuration through [AndroidLocals], and the lifecycle owner
 * of the view tree. Frames are made on the main looper whenever the content changes.
 */
@OptIn(InternalComposeUiApi::class)
class ComposeHostView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var parentContext: CompositionContext? = null
    private var content: (@Composable () -> Unit)? = null
    private var scene: ImageComposeScene? = null
    private var focusManager: FocusManager? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var frameQueued = false
    private var dirty = true
    private var applyObserver: ObserverHandle? = null
    private val frameTask = Runnable {
        frameQueued = false
        renderFrame()
    }

    /** The last frame, as the view draws it. */
    var frame: Bitmap? = null
        private set

    /** The last frame as the Compose UI drew it. */
    var image: Image? = null
        private set

    /** AWT key events need a source; typed characters are sent as such events. */
    private val keySource = object : java.awt.Component() {}

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /** Compose content here runs in its own scene, so a parent context is kept but not joined. */
    fun setParentCompositionContext(parent: CompositionContext?) {
        parentContext = parent
    }

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        scene?.setContent { Provided(content) }
        dirty = true
        scheduleFrame(0)
    }

    /** Content as a composable lambda object, the form MainActivity builds. */
    fun setContent(content: ComposableLambda) {
        setContent { content.invoke(currentComposer, 0) }
    }

    @Composable
    private fun Provided(content: @Composable () -> Unit) {
        val lifecycleOwner = LifecycleOwners.find(this)
        val locals = listOfNotNull(
            AndroidLocals.localContext provides context,
            AndroidLocals.localView provides this,
            AndroidLocals.localConfiguration provides resources.configuration,
            lifecycleOwner?.let { LocalLifecycleOwner provides it },
        )
        CompositionLocalProvider(*locals.toTypedArray()) {
            focusManager = LocalFocusManager.current
            content()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
        applyObserver = Snapshot.registerApplyObserver { _, _ -> scheduleFrame(0) }
        if (width > 0 && height > 0 && scene == null) {
            makeScene(width, height)
        }
    }

    override fun onDetachedFromWindow() {
        applyObserver?.dispose()
        applyObserver = null
        mainHandler.removeCallbacks(frameTask)
        frameQueued = false
        scene?.close()
        scene = null
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            makeScene(w, h)
        }
    }

    private fun makeScene(w: Int, h: Int) {
        val old = scene
        if (old != null) {
            if (frame?.width == w && frame?.height == h) return
            old.close()
        }
        val content = content
        scene = ImageComposeScene(w, h, Density(resources.displayMetrics.density, resources.configuration.fontScale),
            Dispatchers.Main) {
            if (content != null) Provided(content)
        }
        dirty = true
        scheduleFrame(0)
    }

    private fun scheduleFrame(delayMs: Long) {
        if (frameQueued || scene == null) return
        frameQueued = true
        mainHandler.postDelayed(frameTask, delayMs)
    }

    /** Draws a frame now if the content changed since the last one. */
    fun renderFrame() {
        val scene = scene ?: return
        Snapshot.sendApplyNotifications()
        if (!dirty && !scene.hasInvalidations()) return
        dirty = false
        val drawn = scene.render(SystemClock.uptimeMillis() * 1_000_000)
        image?.close()
        image = drawn
        frame = toBitmap(drawn, frame)
        invalidate()
        // Running animations and effects that wait for a frame ask for the next one.
        if (scene.hasInvalidations()) {
            scheduleFrame(16)
        }
    }

    private fun toBitmap(drawn: Image, reuse: Bitmap?): Bitmap {
        val w = drawn.width
        val h = drawn.height
        val info = ImageInfo(w, h, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL)
        val source = org.jetbrains.skia.Bitmap()
        source.allocPixels(info)
        drawn.readPixels(source, 0, 0)
        val bytes = source.readPixels(info, w * 4, 0, 0) ?: ByteArray(w * h * 4)
        source.close()
        val pixels = IntArray(w * h)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(pixels)
        val bitmap = if (reuse != null && reuse.width == w && reuse.height == h) reuse
            else Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        frame?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    /** The texts the content shows now, in the order of the screen's tree. */
    fun texts(): List<String> {
        renderFrame()
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
            node.children.forEach { walk(it) }
        }
        scene?.semanticsOwners?.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    /** The nodes whose text is [label], or an icon's description (an icon button's), as the content lays them out. */
    fun nodesWithText(label: String): List<SemanticsNode> {
        renderFrame()
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }
            if (texts != null && label in texts || node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true) out.add(node)
            node.children.forEach { walk(it) }
        }
        scene?.semanticsOwners?.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    override fun dispatchKeyEvent(event: AndroidKeyEvent): Boolean {
        val scene = scene ?: return super.dispatchKeyEvent(event)
        renderFrame()
        val keyCode = event.keyCode
        var consumed = false
        if (event.action == AndroidKeyEvent.ACTION_MULTIPLE && keyCode == AndroidKeyEvent.KEYCODE_UNKNOWN) {
            event.characters?.let { typeText(it) }
            return true
        }
        val type = if (event.action == AndroidKeyEvent.ACTION_UP) KeyEventType.KeyUp else KeyEventType.KeyDown
        val key = composeKey(keyCode)
        val char = event.unicodeChar
        consumed = scene.sendKeyEvent(KeyEvent(key, type, char, event.isCtrlPressed, event.isMetaPressed,
            event.isAltPressed, event.isShiftPressed, event))
        if (!consumed && type == KeyEventType.KeyDown && char != 0 && !Character.isISOControl(char)) {
            consumed = sendTyped(char.toChar())
        }
        if (!consumed && type == KeyEventType.KeyDown) {
            val direction = when (keyCode) {
                AndroidKeyEvent.KEYCODE_DPAD_UP -> MoveDirection.Up
                AndroidKeyEvent.KEYCODE_DPAD_DOWN -> MoveDirection.Down
                AndroidKeyEvent.KEYCODE_DPAD_LEFT -> MoveDirection.Left
                AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> MoveDirection.Right
                else -> null
            }
            if (direction != null) {
                consumed = focusManager?.moveFocus(direction) ?: false
            }
        }
        dirty = true
        scheduleFrame(0)
        if (consumed) return true
        if (keyCode == AndroidKeyEvent.KEYCODE_BACK) {
            // Back that the content did not take goes to the activity's back handlers.
            val activity = context as? ComposeActivity ?: return super.dispatchKeyEvent(event)
            if (type == KeyEventType.KeyUp) {
                @Suppress("DEPRECATION")
                activity.onBackPressed()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /** Types [text] into the focused field, one character at a time. */
    fun typeText(text: String) {
        for (c in text) sendTyped(c)
        dirty = true
        scheduleFrame(0)
    }

    private fun sendTyped(c: Char): Boolean {
        val scene = scene ?: return false
        val awtEvent = java.awt.event.KeyEvent(keySource, java.awt.event.KeyEvent.KEY_TYPED,
            System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_UNDEFINED, c)
        val result = scene.sendKeyEvent(KeyEvent(Key(0L), KeyEventType.Unknown, c.code, nativeEvent = awtEvent))
        renderFrame()
        return result
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val scene = scene ?: return false
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            MotionEvent.ACTION_MOVE -> PointerEventType.Move
            else -> return false
        }
        renderFrame()
        scene.sendPointerEvent(type, Offset(event.x, event.y), timeMillis = event.eventTime, type = PointerType.Touch,
            nativeEvent = event)
        dirty = true
        scheduleFrame(0)
        return true
    }

    private fun composeKey(keyCode: Int): Key = when (keyCode) {
        AndroidKeyEvent.KEYCODE_DPAD_UP -> Key.DirectionUp
        AndroidKeyEvent.KEYCODE_DPAD_DOWN -> Key.DirectionDown
        AndroidKeyEvent.KEYCODE_DPAD_LEFT -> Key.DirectionLeft
        AndroidKeyEvent.KEYCODE_DPAD_RIGHT -> Key.DirectionRight
        AndroidKeyEvent.KEYCODE_DPAD_CENTER, AndroidKeyEvent.KEYCODE_ENTER -> Key.Enter
        AndroidKeyEvent.KEYCODE_NUMPAD_ENTER -> Key.NumPadEnter
        AndroidKeyEvent.KEYCODE_BACK -> Key.Back
        AndroidKeyEvent.KEYCODE_ESCAPE -> Key.Escape
        AndroidKeyEvent.KEYCODE_DEL -> Key.Backspace
        AndroidKeyEvent.KEYCODE_FORWARD_DEL -> Key.Delete
        AndroidKeyEvent.KEYCODE_TAB -> Key.Tab
        AndroidKeyEvent.KEYCODE_SPACE -> Key.Spacebar
        AndroidKeyEvent.KEYCODE_MENU -> Key.Menu
        AndroidKeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> Key.MediaPlayPause
        AndroidKeyEvent.KEYCODE_MEDIA_PLAY -> Key.MediaPlay
        AndroidKeyEvent.KEYCODE_MEDIA_PAUSE -> Key.MediaPause
        AndroidKeyEvent.KEYCODE_CHANNEL_UP -> Key.ChannelUp
        AndroidKeyEvent.KEYCODE_CHANNEL_DOWN -> Key.ChannelDown
        AndroidKeyEvent.KEYCODE_PAGE_UP -> Key.PageUp
        AndroidKeyEvent.KEYCODE_PAGE_DOWN -> Key.PageDown
        in AndroidKeyEvent.KEYCODE_A..AndroidKeyEvent.KEYCODE_Z ->
            Key((java.awt.event.KeyEvent.VK_A + keyCode - AndroidKeyEvent.KEYCODE_A).toLong())
        in AndroidKeyEvent.KEYCODE_0..AndroidKeyEvent.KEYCODE_9 ->
            Key((java.awt.event.KeyEvent.VK_0 + keyCode - AndroidKeyEvent.KEYCODE_0).toLong())
        else -> Key.Unknown
    }
}
