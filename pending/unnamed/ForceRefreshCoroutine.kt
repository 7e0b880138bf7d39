/*
 * Runs one of two suspendable refresh bodies against a RefreshableSource, and which one runs is
 * fixed by the constructor used (kind 0 or 1). invoke makes a fresh copy through create and starts
 * it with invokeSuspend. On first entry the body wraps the flags and the action in a RefreshTask,
 * sets resumed, and calls source.refresh with itself as the continuation. If that call suspends,
 * the marker is returned, and a later resume re-enters invokeSuspend with resumed set, where a
 * failed result is rethrown. The kinds differ in the flags they pass to RefreshTask and to
 * refresh.
 */
package unnamed
import unnamed.ResultChecksKt as ResultChecks
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.Unit as UnitValue
import unnamed.served.ContinuationHandle as CoroutineContinuation

import kotlin.Function1 as OneArgFunction

// Two coroutine bodies share this class; kind picks the one that runs.
class ForceRefreshCoroutine : CoroutineLambda, TwoArgFunction {
    /**
     * Set just before the suspending refresh call, so a second entry into invokeSuspend treats
     * result as that call's outcome.
     */
    @JvmField var resumed: Boolean = false
    /**
     * Is 0 for the first constructor and 1 for the second, and it selects the branch in create and
     * invokeSuspend.
     */
    @JvmField val kind: Byte
    @JvmField val repository: RefreshableSource
    @JvmField val forceRefresh: Boolean
    @JvmField val allowCached: Boolean
    /**
     * Passed unchanged into the RefreshTask and never called here.
     */
    @JvmField val action: OneArgFunction

    /**
     * Sets kind 0, and its completion is the last parameter.
     */
    constructor(
        repository: RefreshableSource,
        forceRefresh: Boolean,
        allowCached: Boolean,
        action: OneArgFunction,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        kind = 0
        this.repository = repository
        this.forceRefresh = forceRefresh
        this.allowCached = allowCached
        this.action = action
    }

    /**
     * Sets kind 1, with completion as the first parameter; at a call site only the parameter order
     * tells it apart from the other constructor.
     */
    constructor(
        completion: CoroutineContinuation?,
        repository: RefreshableSource,
        forceRefresh: Boolean,
        allowCached: Boolean,
        action: OneArgFunction,
    ) : super(2, completion) {
        kind = 1
        this.repository = repository
        this.forceRefresh = forceRefresh
        this.allowCached = allowCached
        this.action = action
    }

    /**
     * p1 is the scope and p2 the continuation; the scope reaches create as value, where it is not
     * used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as ForceRefreshCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as ForceRefreshCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Copies every field into a new instance of the same kind bound to the given completion; the
     * value argument is ignored.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind.toInt()) {
            0 -> {
                val allowCached = this.allowCached
                val action = this.action
                ForceRefreshCoroutine(repository, forceRefresh, allowCached, action, completion)
            }
            else -> {
                val allowCached = this.allowCached
                val action = this.action
                ForceRefreshCoroutine(completion, repository, forceRefresh, allowCached, action)
            }
        }
    }

    /**
     * Returns either the suspension marker or whatever source.refresh returned.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var outcome = result
        when (kind.toInt()) {
            0 -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    // Rethrows if this first entry was handed a failed result.
                    ResultChecks.throwOnFailure(outcome)
                    val repository = this.repository
                    // This is true when forceRefresh is set or the data is either not loaded
                    // or not valid. For example, loaded, valid and no forceRefresh gives false.
                    val shouldFetch = !repository.isLoaded() || !repository.isValid() || this.forceRefresh
                    val allowCached = this.allowCached
                    val source = this.repository
                    val action = this.action
                    val fetchTask = RefreshTask(shouldFetch, allowCached, source, null, action, 0.toByte())
                    // Must be set before the call, so a resume after suspension takes the resumed
                    // branch instead of starting a second refresh.
                    this.resumed = true
                    // Kind 0 passes allowCached to refresh and the computed shouldFetch to the
                    // task.
                    outcome = source.refresh(allowCached, fetchTask, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val action = this.action
                    val allowCached = this.allowCached
                    val forceRefresh = this.forceRefresh
                    val repository = this.repository
                    // Kind 1 computes no fetch decision; it puts allowCached first and
                    // forceRefresh second in the task, and passes forceRefresh to refresh.
                    val fetchTask = RefreshTask(allowCached, forceRefresh, repository, null, action, 1.toByte())
                    this.resumed = true
                    outcome = repository.refresh(forceRefresh, fetchTask, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
