/*
 * Runs one of four screen actions chosen by kind. Each action has its own constructor, which
 * stores its inputs in the shared untyped fields key, target, input, holder, source and owner.
 * invoke builds a fresh instance through create, which recasts those fields for the matching
 * constructor, and then runs invokeSuspend. Kinds 0 to 2 can suspend once. Before their suspending
 * call they set flag and park the values they need in fields, so the resumed pass reads them back
 * instead of recomputing them. Kind 3 never suspends and only reads and writes Compose state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.SharedPreferences
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import android.app.Application as MarqueeApp
import unnamed.PlayerReporter as IssueReporter
import unnamed.ReportStatus as ReportResult
import unnamed.PlayerSettings as PlaybackSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Four merged coroutine bodies: 0 loads items into a produced state, 1 checks a PIN,
// 2 sends an issue report, 3 moves the setup step back to the chooser.
class ScreenActionsCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Every cast in create and invokeSuspend relies on kind matching the constructor that filled
     * the fields.
     */
    val kind: Byte
    var key: Any? = null
    var target: Any? = null
    val input: Any?
    var holder: Any? = null
    var source: Any? = null
    val owner: Any?

    // The resume label for kinds 0-2; the captured flag for kind 3.
    var flag: Boolean = false

    /**
     * Report action: owner holds the reporter, and input holds the JSON report that is filled in
     * and sent.
     */
    constructor(reporter: IssueReporter, report: JSONObject, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        owner = reporter
        input = report
    }

    /**
     * PIN action: stores the typed PIN, the success callback, the input, error and busy states,
     * and the lockout handler.
     */
    constructor(
        pin: String,
        callback: PinCallback,
        pinInput: MutableState<String>,
        error: MutableState<String>,
        lockout: PinLockout,
        busy: MutableState<Boolean>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 1
        key = pin
        target = callback
        input = pinInput
        holder = error
        source = lockout
        owner = busy
    }

    /**
     * Load action: create later puts the ProduceStateScope in holder, and target takes it over
     * once loading starts.
     */
    constructor(
        details: DetailsState?,
        library: MediaLibrary,
        query: String,
        items: MutableState<List<*>?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 0
        source = details
        owner = library
        key = query
        input = items
    }

    /**
     * Setup action: flag carries skip, which blocks the move back to the chooser.
     */
    constructor(
        skip: Boolean,
        items: MutableState<List<*>>,
        step: MutableState<AuthStep>,
        busy: MutableState<Boolean>,
        hostInput: MutableState<String>,
        userInput: MutableState<String>,
        passwordInput: MutableState<String>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        kind = 3
        flag = skip
        input = items
        target = step
        holder = busy
        source = hostInput
        owner = userInput
        key = passwordInput
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                val scope = p1 as ProduceStateScope<*>
                (create(scope, p2 as Continuation<*>) as ScreenActionsCoroutine).invokeSuspend(Result.success(unit))
            }
            1 -> {
                val scope = p1 as CoroutineScope
                (create(scope, p2 as Continuation<*>) as ScreenActionsCoroutine).invokeSuspend(Result.success(unit))
            }
            2 -> {
                val scope = p1 as CoroutineScope
                (create(scope, p2 as Continuation<*>) as ScreenActionsCoroutine).invokeSuspend(Result.success(unit))
            }
            else -> {
                val scope = p1 as CoroutineScope
                (create(scope, p2 as Continuation<*>) as ScreenActionsCoroutine).invokeSuspend(Result.success(unit))
                // Kind 3 returns Unit itself; its body never suspends, so this equals what
                // invokeSuspend returns.
                unit
            }
        }
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> {
                val next = ScreenActionsCoroutine(
                    source as DetailsState?,
                    owner as MediaLibrary,
                    key as String,
                    input as MutableState<List<*>?>,
                    continuation,
                )
                // The produceState scope arrives as the receiver value here, not through the
                // constructor.
                next.holder = value
                next
            }
            1 -> ScreenActionsCoroutine(
                key as String,
                target as PinCallback,
                input as MutableState<String>,
                holder as MutableState<String>,
                source as PinLockout,
                owner as MutableState<Boolean>,
                continuation,
            )
            2 -> ScreenActionsCoroutine(owner as IssueReporter, input as JSONObject, continuation)
            else -> ScreenActionsCoroutine(
                flag,
                input as MutableState<List<*>>,
                target as MutableState<AuthStep>,
                holder as MutableState<Boolean>,
                source as MutableState<String>,
                owner as MutableState<String>,
                key as MutableState<String>,
                continuation,
            )
        } as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                val details = source as DetailsState?
                if (flag) {
                    val scope = target as ProduceStateScope<Any?>
                    val loaded = result.getOrThrow()
                    scope.value = loaded
                } else {
                    result.getOrThrow()
                    val scope = holder as ProduceStateScope<Any?>
                    // Loading happens only for loaded details whose item list is non-null and
                    // empty. A null list or a non-empty list leaves the state untouched.
                    if (details is LoadedDetails) {
                        val items = (input as State<List<*>?>).value
                        if (items != null && items.isEmpty()) {
                            // The scope moves to target and flag is set before the call, so the
                            // resumed pass takes the first branch and writes the loaded result
                            // into the same scope.
                            holder = null
                            target = scope
                            flag = true
                            val loaded = MediaRequests.loadItems(owner as MediaLibrary, key as String, details.id, this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            scope.value = loaded
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val error = holder as MutableState<String>
                val pinInput = input as MutableState<String>
                val pin = key as String
                val outcome: Any?
                if (flag) {
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    flag = true
                    outcome = PinVerifier.verify(pin, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Every handled verdict ends by clearing busy. An exception from verify is
                // rethrown by getOrThrow first and leaves busy unchanged.
                when (val check = outcome as PinCheckResult) {
                    PinCorrect -> (target as PinCallback).onPinAccepted(pin)
                    is PinWrong -> {
                        pinInput.value = ""
                        // With attemptsLeft of 0 the message drops "Try again."; any non-zero
                        // count keeps it.
                        error.value = if (check.attemptsLeft != 0) "Wrong PIN. Try again." else "Wrong PIN."
                    }
                    is PinLockedOut -> {
                        pinInput.value = ""
                        error.value = "Wrong PIN."
                        (source as PinLockout).lockFor(check.duration)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                (owner as MutableState<Boolean>).value = false
                return Unit
            }
            2 -> {
                val report = input as JSONObject
                val reporter = owner as IssueReporter
                val app: MarqueeApp = reporter.app
                val failed = ReportResult.FAILED
                val body: JSONObject
                val settings: PlaybackSettings
                val playingKey: String
                val url: HttpUrl
                val playing: Any?
                if (flag) {
                    playingKey = key as String
                    body = source as JSONObject
                    settings = holder as PlaybackSettings
                    url = target as HttpUrl
                    playing = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Without a base URL nothing is sent, and FAILED is returned.
                    val baseUrl = reporter.baseUrl ?: return failed
                    val urlBuilder = baseUrl.newBuilder()
                    urlBuilder.addPathSegments("api/report")
                    url = urlBuilder.build()
                    settings = reporter.playbackSettings.value
                    // JSONObject.put returns the same object, so body and report are one object,
                    // and everything added later appears in report.toString() below.
                    body = report.put("device", reporter.device.id()).put("app", "0.18.0")
                    // url, settings, body and the key are parked in fields before describePlaying,
                    // because a resumed pass restores them from there.
                    target = url
                    holder = settings
                    source = body
                    playingKey = "playing"
                    key = "playing"
                    flag = true
                    playing = reporter.describePlaying(this)
                    if (playing === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val withPlaying = body.put(playingKey, playing)
                // The stored playback error is cleaned and capped at 200 characters, and a missing
                // value becomes an empty string.
                val reason = (reporter.settings.caughtOperationError as SharedPreferences).getString("playWhy", "")
                val withError = withPlaying.put("error", ReportText.clean(reason ?: "").take(200))
                val decoder = settings.decoder.name.lowercase()
                val buffer = settings.buffer.name.lowercase()
                val dolby = if (settings.decodeDolby) "decoded in the app" else "sent to the TV"
                val frameRate = if (settings.matchFrameRate) "matched" else "fixed"
                val display = PlaybackDiagnostics.displaySummary(app)
                // The settings summary is capped at 160 characters, and the cleaned recent log at
                // 400.
                withError.put("settings", "decoder $decoder, buffer $buffer, Dolby $dolby, frame rate $frameRate, $display".take(160))
                    .put("playback", ReportText.clean(PlaybackDiagnostics.recentLog(app)).take(400))
                return try {
                    val request = Request.Builder()
                        .url(url)
                        .method("POST", report.toString().toRequestBody(IssueReporter.JSON_MEDIA_TYPE))
                        .build()
                    // execute blocks the current thread until the server answers.
                    val response = reporter.client.newCall(request).execute()
                    val code = response.code
                    // use closes the response on every path, including an exception thrown while
                    // logging.
                    response.use {
                        // A successful status gives SENT, 429 gives TOO_MANY, and any other code,
                        // such as 500, gives FAILED.
                        val outcome = if (response.isSuccessful) {
                            ReportResult.SENT
                        } else if (code == 429) {
                            ReportResult.TOO_MANY
                        } else {
                            failed
                        }
                        val reportKind = report.optString("kind")
                        val status = outcome.name.lowercase()
                        val note = report.optString("note")
                        Log.i("Marquee", "Report $reportKind ($status, HTTP $code): " + (if (note.isBlank()) "no note" else note))
                        outcome
                    }
                } catch (e: Exception) {
                    // Any exception from building or running the request yields FAILED, and only
                    // the exception's class name is logged.
                    Log.w("Marquee", "Report not sent: " + e.javaClass.simpleName)
                    failed
                }
            }
            else -> {
                val step = target as MutableState<AuthStep>
                result.getOrThrow()
                // Moves the step from SERVER back to CHOOSE only when items exist, skip is off,
                // nothing is busy and the host, user and password inputs are all empty. One typed
                // character in any of those inputs keeps SERVER.
                if ((input as MutableState<List<*>>).value.isNotEmpty() && step.value == AuthStep.SERVER && !flag
                    && !(holder as MutableState<Boolean>).value
                    && (source as MutableState<String>).value.isEmpty()
                    && (owner as MutableState<String>).value.isEmpty()
                    && (key as MutableState<String>).value.isEmpty()
                ) {
                    step.value = AuthStep.CHOOSE
                }
                return Unit
            }
        }
    }
}
