/*
 * Hosts three unrelated suspendable bodies, picked by the constructor used. Kind 0 downloads a
 * guide for a source over HTTP, kind 1 loads items related to an item into a StateCell, and kind 2
 * asks a text classifier for a selection and applies it to an editor. The fields scope, arg and
 * holder are reused per kind: they hold constructor inputs, the argument given to invoke, or state
 * saved across a suspension. invoke builds a fresh instance through create and runs invokeSuspend
 * on it. Each body sets resumed before its one suspending call and reads the saved fields back
 * when it is resumed.
 */
package unnamed
import unnamed.ResultChecksKt as ResultChecks
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.Unit as UnitValue
import unnamed.served.ContinuationHandle as CoroutineContinuation

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

// Several coroutine bodies share this class; kind picks the one that runs.
class GuideSyncCoroutine : CoroutineLambda, TwoArgFunction {
    @JvmField var resumed: Boolean = false
    @JvmField val kind: Byte
    /**
     * For kind 2 this is the classifier host; kind 0 saves its failure flag here and kind 1 its
     * StateCell before suspending.
     */
    @JvmField var scope: Any? = null
    /**
     * For kind 1 this is the item and for kind 2 the text; kind 0 saves its child job here before
     * suspending.
     */
    @JvmField var arg: Any? = null
    /**
     * Kind 0 passes it to GuideDownload, kind 1 uses it as the only id in a set, and kind 2 treats
     * it as a packed text range.
     */
    @JvmField val timestamp: Long
    /**
     * For kinds 0 and 1 this holds the value passed to create (a scope or a StateCell); for kind 2
     * it is the previous selection.
     */
    @JvmField var holder: Any? = null
    @JvmField val context: Any?
    @JvmField val param: Any?

    constructor(
        repository: GuideRepository,
        source: GuideSource,
        timestamp: Long,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        context = repository
        param = source
        this.timestamp = timestamp
    }

    constructor(
        item: Item?,
        itemRepository: ItemRepository,
        key: String,
        timestamp: Long,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 1
        arg = item
        context = itemRepository
        param = key
        this.timestamp = timestamp
    }

    constructor(
        host: TextClassifierHost,
        text: String,
        timestamp: Long,
        selection: TextSpan?,
        editor: TextEditor,
        mapping: OffsetMapping,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 2
        scope = host
        arg = text
        this.timestamp = timestamp
        holder = selection
        context = editor
        param = mapping
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                val coroutineScope = p1 as TaskScope?
                (create(p2 as CoroutineContinuation?, coroutineScope) as GuideSyncCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val state = p1 as StateCell?
                (create(p2 as CoroutineContinuation?, state) as GuideSyncCoroutine).invokeSuspend(unit)
            }
            else -> {
                val coroutineScope = p1 as TaskScope?
                (create(p2 as CoroutineContinuation?, coroutineScope) as GuideSyncCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Kinds 0 and 1 store value in holder; kind 2 ignores value and carries the current holder
     * (the previous selection) into the copy.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val param = this.param
        val context = this.context
        return when (kind.toInt()) {
            0 -> {
                val coroutine = GuideSyncCoroutine(context as GuideRepository, param as GuideSource, timestamp, completion)
                coroutine.holder = value
                coroutine
            }
            1 -> {
                val coroutine = GuideSyncCoroutine(this.arg as Item?, context as ItemRepository, param as String, timestamp, completion)
                coroutine.holder = value
                coroutine
            }
            else -> {
                val host = this.scope as TextClassifierHost
                val text = this.arg as String
                val selection = this.holder as TextSpan?
                val editor = context as TextEditor
                val mapping = param as OffsetMapping
                GuideSyncCoroutine(host, text, timestamp, selection, editor, mapping, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        when (kind.toInt()) {
            0 -> {
                val coroutineScope = this.holder as TaskScope?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val job: JobHandle?
                val fetchFailed: AtomicBoolean
                var call: HttpCall? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = this.arg as ChildJob?
                    fetchFailed = this.scope as AtomicBoolean
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requestBuilder = RequestBuilder(4.toByte())
                    // The client is looked up by the source id, and its base URL gets a path
                    // segment plus the account credentials as query parameters.
                    val client = (this.context as GuideRepository).clientFor((this.param as GuideSource).id)
                    val urlBuilder = client.baseUrl.newBuilder()
                    urlBuilder.addPathSegment("xmltv.php")
                    val account = client.account
                    urlBuilder.addQueryParameter("username", account.username)
                    urlBuilder.addQueryParameter("password", account.password)
                    requestBuilder.url(urlBuilder.build().url)
                    requestBuilder.header("User-Agent", ServerClient.USER_AGENT)
                    val request = HttpRequest(requestBuilder)
                    val httpClient = (this.context as GuideRepository).httpClient
                    call = HttpCall(httpClient, request)
                    // Shared with the monitor task and the download; its value later decides
                    // whether an exception is swallowed.
                    fetchFailed = AtomicBoolean(false)
                    // Without a monitor no child job is launched, job stays null, and every later
                    // cancel call is skipped.
                    val monitor = (this.context as GuideRepository).monitorHolder.get() as SyncMonitor?
                    job = if (monitor != null) {
                        Util.launch(
                            coroutineScope,
                            null,
                            LaunchedTask(monitor, fetchFailed, this.context as GuideRepository, call, null, 6.toByte()),
                            3
                        )
                    } else {
                        null
                    }
                }
                try {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        DispatcherRegistry.shared
                        val download = GuideDownload(this.context as GuideRepository, call, this.timestamp, fetchFailed)
                        // Clearing holder and saving the flag and job in scope and arg lets a
                        // resume restore them in the resumed branch.
                        this.holder = null
                        this.scope = fetchFailed
                        this.arg = job
                        this.resumed = true
                        // Runs the download on the blocking dispatcher with this as the
                        // continuation.
                        val outcome = Util.runInterruptible(BlockingDispatcher.INSTANCE, download, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // The stored guide fault is cleared after a successful download.
                    (this.context as GuideRepository).settings.preferences.edit().putLong("guideFault", 0L).apply()
                } catch (e: Exception) {
                    // Cancellation, or an error while the failure flag is unset, is passed on.
                    if (e is CancellationException || !fetchFailed.get()) {
                        // The child job is cancelled on every exit path, including success.
                        job?.cancel(null)
                        throw e
                    }
                    job?.cancel(null)
                    // For example, an IOException while fetchFailed is true yields false; the same
                    // exception with the flag false is rethrown.
                    return false
                } catch (e: Throwable) {
                    job?.cancel(null)
                    throw e
                }
                job?.cancel(null)
                // Reached only after the download completes and the fault value is reset.
                return true
            }
            1 -> {
                var state = this.holder as StateCell?
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = this.resumed
                var items: Any? = null
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = this.scope as StateCell?
                    ResultChecks.throwOnFailure(result)
                    items = result as List<*>?
                } else {
                    ResultChecks.throwOnFailure(result)
                    val item = this.arg as Item?
                    if (item != null) {
                        val itemRepository = this.context as ItemRepository
                        val key = this.param as String
                        // The query is limited to a one-element set holding the timestamp.
                        val ids = SetHelpers.singleton(java.lang.Long.valueOf(this.timestamp))
                        this.holder = null
                        this.scope = state
                        this.resumed = true
                        // Saved state lives in scope so a resume can read it back, because holder
                        // was cleared.
                        val outcome = itemRepository.related(key, item, ids, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        items = outcome as List<*>?
                    }
                }
                if (items == null) {
                    // A null result is replaced with the shared empty list, so the cell never gets
                    // null.
                    items = EmptyItems.INSTANCE
                }
                // Requires that create was given a non-null StateCell.
                state!!.setValue(items)
                return UnitValue.INSTANCE
            }
            else -> {
                val unit = UnitValue.INSTANCE
                val mapping = this.param as OffsetMapping
                val text = this.arg as String
                val editor = this.context as TextEditor
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = this.scope as TextClassifierHost
                    val timestamp = this.timestamp
                    this.resumed = true
                    val session = host as TextClassifierSession
                    // Empty text or a collapsed range skips the classifier, and the resulting null
                    // outcome means nothing is applied.
                    outcome = if (text.length == 0 || TextSpan.isCollapsed(timestamp)) {
                        null
                    } else {
                        val task = TextSelectionCoroutine(timestamp, null, session, text)
                        // Runs the classification on the session's dispatcher and may suspend
                        // here.
                        Util.withContext(session.dispatcher, ClassifierTask(session, task, null, 3.toByte()), this)
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val span = outcome as TextSpan?
                if (span != null) {
                    // For example, packed (3 shl 32) or 7 gives start 3 and end 7 before mapping.
                    val packed = span.packed
                    // Both ends of the packed range are mapped separately and packed again.
                    val selection = RangeUtil.pack(
                        mapping.mapOffset((packed shr 32).toInt()),
                        mapping.mapOffset((packed and 0xffffffffL).toInt())
                    )
                    // The result is applied only if it differs from the previous selection, the
                    // editor text still equals the text that was classified, and the same mapping
                    // object is still installed.
                    if (!TextSpan.sameAs(selection, this.holder as TextSpan?) &&
                        Util.areEqual(editor.currentValue().annotated.text, text) &&
                        mapping === editor.offsetMapping
                    ) {
                        editor.listener.onChange(TextEditor.withSelection(editor.currentValue().annotated, selection))
                        // Records the applied selection on the editor as pending.
                        editor.pendingSelection = TextSpan(selection)
                    }
                }
                return unit
            }
        }
    }
}
