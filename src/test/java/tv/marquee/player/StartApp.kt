package tv.marquee.player

import android.app.Activity
import android.app.Service
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.util.TypedValue
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Surface
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import standin.ProviderServer
import unnamed.ComposeHostView
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command: starts MarqueeApp and MainActivity under Robolectric and plays a user's
 * actions, one a line, from the file named by the system property `start.actions` (or from
 * standard input when it is unset or "-"):
 *
 *     press KEY     a key, by its KeyEvent name without KEYCODE_ (DPAD_DOWN, ENTER, BACK, A...)
 *     type TEXT     types TEXT into the focused field
 *     click LABEL   taps the element showing the text LABEL
 *     hold LABEL    keeps a finger on the element showing the text LABEL (a long press)
 *     hold KEY      keeps the key down as a remote sends it: its down, a repeat once the long-press
 *                   time has passed, its up (KEY as for press, when no element shows that text)
 *     wait N        lets N seconds pass
 *     back          the back key
 *
 * After the start and after each action it prints the texts on the screen and saves a PNG of the
 * screen under target/screens/ (or the folder `start.screens` names). After each action and while it
 * waits it does the host's part for the services the app asks for (see [ServiceHost]), and prints the
 * app's notifications as they change. `start.qualifiers` sets the device (a TV screen by default). The
 * provider's server stand-in serves on 127.0.0.1, port `start.providerPort` (8080; 0 picks a free one).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        if (args.isNotEmpty()) System.setProperty("start.actions", args[0])
        val result = JUnitCore().run(StartSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class StartSession {
    private val screens = File(System.getProperty("start.screens", "target/screens"))

    companion object {
        /**
         * The provider's server stand-in, for the URL a user types at setup, and the other hosts
         * the app names (sync, updates, film information, reports, guide mirrors, server list,
         * licence, time), each pointed at its stand-in by the marquee.hosts setting. Started before
         * Robolectric creates MarqueeApp, whose onCreate already calls some of them.
         */
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            val provider = ProviderServer.start(System.getProperty("start.providerPort", "8080").toInt())
            println("provider stand-in at ${provider.url()} (user demo, password demo123)")
            val services = standin.StandIns.install(provider.url())
            println("host stand-ins: ${services.hostsSetting()}")
            // The device's id, which the licence screen shows and reports carry (Robolectric's device has none; the report
            // stand-in refuses a report without one). Set before MarqueeApp is made: its activation reads it once, at start.
            android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        }
    }

    @Test
    fun run() {
        System.getProperty("start.qualifiers")?.takeIf { it.isNotBlank() }?.let { org.robolectric.RuntimeEnvironment.setQualifiers(it) }
        screens.mkdirs()
        // The device's key store, in which the app seals the provider login.
        standin.KeyStoreStandIn.install()
        // A TV (the default qualifiers) has the leanback feature, from which the app picks its TV layout.
        if ("television" in org.robolectric.RuntimeEnvironment.getQualifiers()) shadowOf(org.robolectric.RuntimeEnvironment
            .getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName("tv.marquee.player.MainActivity") as Class<out Activity>
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        val runner = StartRunner(activity, screens)
        runner.pass(500)
        runner.show("start")

        val name = System.getProperty("start.actions")
        val lines = if (name == null || name == "-") generateSequence { readlnOrNull() }
            else File(name).readLines().asSequence()
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            runner.play(line)
            runner.show(line)
            if (activity.isFinishing) {
                println("(the app closed)")
                break
            }
        }
    }
}

/**
 * The start command's actions on [activity] (press KEY, type TEXT, click LABEL, hold LABEL or KEY, wait N, back),
 * played as StartSession plays them, with the host's part for the services the app starts ([services]) done after each
 * action and while it waits. [show] prints the screen's texts and saves a PNG under [screens] when given.
 */
class StartRunner(val activity: Activity, private val screens: File? = null) {
    val services = ServiceHost(activity.application)
    private var step = 0
    private var notified = emptyList<String>()

    /** Plays one action line and lets 300 ms pass. */
    fun play(line: String) {
        val verb = line.substringBefore(' ').lowercase()
        val arg = line.substringAfter(' ', "").trim()
        when (verb) {
            "press" -> press(arg)
            "back" -> press("BACK")
            "type" -> host()?.typeText(arg)
            "click" -> click(arg)
            "hold" -> hold(arg)
            "wait" -> pass((arg.toDoubleOrNull() ?: 1.0).times(1000).toLong())
            else -> println("?? unknown action: $line (press KEY, type TEXT, click LABEL, hold LABEL or KEY, wait N, back)")
        }
        pass(300)
    }

    /** Lets [ms] pass as [settle] does, starting and stopping the services the app asks for as it goes. */
    fun pass(ms: Long) {
        var left = ms
        do {
            val slice = minOf(left, 100L)
            services.run()
            notifications()
            settle(slice)
            left -= slice
        } while (left > 0)
        services.run()
        notifications()
    }

    /** Prints the app's notifications (a download's progress, ...) when they change. */
    private fun notifications() {
        val manager = activity.getSystemService(android.app.NotificationManager::class.java)
        val shown = (services.foreground() + shadowOf(manager).allNotifications).distinct().map {
            listOfNotNull(it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE),
                it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).joinToString(" \u00b7 ")
        }
        if (shown != notified) shown.filter { it !in notified }.forEach { println("   [notification] $it") }
        notified = shown
    }

    fun host(): ComposeHostView? = find(activity.window.decorView)

    private fun press(name: String) {
        val key = name.uppercase().removePrefix("KEYCODE_")
        val code = KeyEvent.keyCodeFromString("KEYCODE_$key")
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            println("?? unknown key: $name")
            return
        }
        val target = host()
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val event = KeyEvent(now, now, action, code, 0)
            if (target != null) target.dispatchKeyEvent(event) else activity.dispatchKeyEvent(event)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Holds the element that shows [what] or, when none does, the key it names. */
    private fun hold(what: String) {
        val target = host() ?: return
        if (target.nodesWithText(what).isNotEmpty()) return hold(target, what)
        val code = KeyEvent.keyCodeFromString("KEYCODE_" + what.uppercase().removePrefix("KEYCODE_"))
        if (code == KeyEvent.KEYCODE_UNKNOWN) println("?? no \"$what\" on the screen, and no such key") else hold(target, code)
    }

    private fun click(label: String) {
        val target = host() ?: return
        val node = target.nodesWithText(label).firstOrNull()
        if (node == null) {
            println("?? no \"$label\" on the screen")
            return
        }
        val center = node.boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
            target.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Prints the step's texts and saves its PNG (when [screens] is given); gives the texts. */
    fun show(action: String): List<String> {
        step++
        val target = host()
        println("== $step: $action")
        if (target == null) {
            println("(no Compose screen)")
            return emptyList()
        }
        target.renderFrame()
        val texts = target.texts()
        texts.forEach { println("   $it") }
        val image = target.image ?: return texts
        val folder = screens ?: return texts
        val file = File(folder, "%02d-%s.png".format(step, action.replace(Regex("[^A-Za-z0-9]+"), "_").trim('_').take(40)))
        // The screens leave their background to the window, so the PNG gets the theme's window colour behind them.
        val background = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }
        val surface = Surface.makeRasterN32Premul(image.width, image.height)
        surface.canvas.clear(background.data)
        surface.canvas.drawImage(image, 0f, 0f)
        file.writeBytes(surface.makeImageSnapshot().encodeToData(EncodedImageFormat.PNG)!!.bytes)
        println("   [${file.path}]")
        return texts
    }
}

/**
 * The host's part for services, as Android does it: each service the app asked to start (startService,
 * startForegroundService, which Robolectric only records) is created once and given onStartCommand with each intent,
 * and is destroyed once it stops itself (stopSelf) or is stopped (stopService). [run] does what has been asked so far.
 */
class ServiceHost(private val app: android.app.Application) {
    private val running = LinkedHashMap<String, ServiceController<out Service>>()
    private var startId = 0

    fun run() {
        val recorded = shadowOf(app)
        while (true) {
            val stopped = recorded.nextStoppedService ?: break
            running.remove(stopped.component?.className)?.destroy()
        }
        while (true) {
            val intent = recorded.nextStartedService ?: break
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val controller = running.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<out Service>, intent).create()
            }
            controller.withIntent(intent).startCommand(0, ++startId)
            println("   [service] ${name.substringAfterLast('.')} started")
        }
        for ((name, controller) in running.entries.filter { shadowOf(it.value.get()).isStoppedBySelf }) {
            // Gone with its controller: a later start makes a new one, as Android does.
            running.remove(name)
            controller.destroy()
            println("   [service] ${name.substringAfterLast('.')} stopped")
        }
    }

    /** The notifications the running services show in the foreground. */
    fun foreground(): List<android.app.Notification> = running.values.map { shadowOf(it.get()) }
        .filter { !it.isForegroundStopped }.mapNotNull { it.lastForegroundNotification }
}

/**
 * A test of a job behind the licence check begins behind it: the licence stand-in refuses every copy and nothing in
 * the app passes the check, so the test sets the activation's state itself (its own call, as a test sets the billing
 * stand-in). The start command never does: a run of it stops at the licence screen.
 */
fun <A : Activity> behindLicenceCheck(activity: A): A {
    val activation = (activity.application as MarqueeApp).getContainer().syncQueue
    val state = unnamed.ActivationManager::class.java.getDeclaredField("statusFlow").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    (state.get(activation) as kotlinx.coroutines.flow.MutableStateFlow<unnamed.ActivationState>).value = unnamed.ActivatedInfo(null, null, null)
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Opens MainActivity behind the licence check (on a TV unless [tv] is false) and signs in at [url] with demo/demo123 through the setup screen. */
fun signInAt(url: String, tv: Boolean = true): MainActivity {
    standin.StandIns.install(url)
    standin.KeyStoreStandIn.install()
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        .setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, tv)
    val activity = behindLicenceCheck(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    settle(500)
    val host = find(activity.window.decorView)!!
    // A TV's setup screen opens on the phone step; the boxes are on the typed form.
    if (host.nodesWithText("Type with the remote instead").isNotEmpty()) click(host, "Type with the remote instead")
    for ((field, value) in listOf("Server address" to url, "Username" to "demo", "Password" to "demo123")) {
        click(host, field)
        host.typeText(value)
    }
    click(host, "Sign in")
    return activity
}

/**
 * A started-app test class whose stand-ins run for the whole class: the provider's and the other hosts' (the
 * marquee.hosts setting), and this device's id. Started before Robolectric makes MarqueeApp, whose hub calls the
 * hosts and reads the id once as it starts (Robolectric clears the id after each test, so only the class's first
 * test has it).
 */
abstract class StandInsTest {
    companion object {
        lateinit var provider: ProviderServer
        lateinit var services: standin.StandIns

        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            provider = ProviderServer.start(0)
            services = standin.StandIns.install(provider.url())
            android.provider.Settings.Secure.putString(null, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6")
        }

        @JvmStatic
        @org.junit.AfterClass
        fun stopStandIns() {
            services.close()
            provider.close()
            System.clearProperty("marquee.hosts")
        }
    }
}

/** Lets [ms] pass on the main looper and in real time, so both the UI and background work go on. */
fun settle(ms: Long) {
    var left = ms
    do {
        val slice = minOf(left, 100L)
        Thread.sleep(slice)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
        left -= slice
    } while (left > 0)
}

/** Settles until [done] holds for the screen's texts, for at most [ms]. */
fun settleUntil(host: ComposeHostView, ms: Long, done: (List<String>) -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        settle(200)
        host.renderFrame()
        if (done(host.texts())) return
    }
}

/** The app's screen host in [view]'s tree. */
fun find(view: View): ComposeHostView? {
    if (view is ComposeHostView) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
    return null
}

/** Presses and lets go the key [code] (a KeyEvent code) on [host], as the D-pad does, letting 200 ms pass after each. */
fun press(host: ComposeHostView, code: Int) {
    for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
        host.dispatchKeyEvent(KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, code, 0))
        settle(200)
    }
}

/**
 * Holds the key [code] on [host] as a remote sends it: its down, [repeats] repeats from the moment the long-press time
 * has passed, 100 ms apart, its up; then lets 300 ms pass.
 */
fun hold(host: ComposeHostView, code: Int, repeats: Int = 1) {
    val down = KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 0)
    host.dispatchKeyEvent(down)
    settle(ViewConfiguration.getLongPressTimeout() + 100L)
    for (repeat in 1..repeats) {
        host.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, SystemClock.uptimeMillis(), repeat))
        settle(100)
    }
    host.dispatchKeyEvent(KeyEvent(down.downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
    settle(300)
}

/** Keeps a finger on the element that shows [label] past the long-press time (a long press), then lets 500 ms pass. */
fun hold(host: ComposeHostView, label: String) {
    host.renderFrame()
    val center = host.nodesWithText(label).first().boundsInRoot.center
    val down = SystemClock.uptimeMillis()
    host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
    settle(ViewConfiguration.getLongPressTimeout() + 500L)
    host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, center.x, center.y, 0))
    settle(500)
    host.renderFrame()
}

/** Drags a finger over [host] at x 480 from [fromY], [dy] per step for ten 16 ms steps (a swipe), and lifts it. */
fun swipe(host: ComposeHostView, fromY: Float, dy: Float) {
    val start = SystemClock.uptimeMillis()
    for (step in 0..10) {
        val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 10) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
        host.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, 480f, fromY + step * dy, 0))
        settle(16)
    }
}

/** Taps the element that shows [label]. */
fun click(host: ComposeHostView, label: String) {
    host.renderFrame()
    val center = host.nodesWithText(label).first().boundsInRoot.center
    val now = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(now, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
        host.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }
    settle(300)
}
