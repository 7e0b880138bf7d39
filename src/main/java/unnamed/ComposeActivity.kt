package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import kotlin.Unit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The base of the app's activity: an activity that owns a lifecycle and a saved-state registry (the owners a [ComposeHostView] looks up from the view tree), and that
 * sends back presses to the back handlers its screens register, the latest enabled one first.
 */
open class ComposeActivity : Activity(), LifecycleOwner, SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val savedStateController = SavedStateRegistryController.create(this)

    /** One back handler: [onBack] runs on a back press while [enabled] and no later one takes it. */
    class BackEntry(@JvmField var enabled: Boolean, @JvmField var onBack: () -> Unit)

    /** The registered back handlers, in the order they were added. */
    @JvmField
    val backHandlers = ArrayList<BackEntry>()

    /** Whether the activity has reported itself fully drawn (DrawFrameExecutor reads it after each draw). */
    @JvmField
    val fullyDrawnReporter: Lazy<DrawnReporter> = lazy { DrawnReporter() }

    override fun reportFullyDrawn() {
        fullyDrawnReporter.value.reportFullyDrawn()
        super.reportFullyDrawn()
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    /** What activities started for a result hand back (the search screen's Speak), by request code. */
    @JvmField
    val resultHandlers = HashMap<Int, (ActivityResult) -> Unit>()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultHandlers.remove(requestCode)?.invoke(ActivityResult(data, resultCode)) ?: super.onActivityResult(requestCode, resultCode, data)
    }

    fun addBackHandler(entry: BackEntry) {
        backHandlers.add(entry)
    }

    fun removeBackHandler(entry: BackEntry) {
        backHandlers.remove(entry)
    }

    /** The latest enabled back handler takes the press; with none, the activity finishes. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val entry = backHandlers.lastOrNull { it.enabled }
        if (entry != null) {
            entry.onBack()
            return
        }
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateController.performAttach()
        savedStateController.performRestore(null)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
