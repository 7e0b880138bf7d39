/*
 * Loads one content kind's categories and then its streams through the API client as a hand-built
 * coroutine state machine. mode picks the actions: 0 live, 1 video on demand, any other value
 * series. invoke creates a fresh loader for each call, so label and receiver start clean per run;
 * invokeSuspend then feeds the category list into a CategoryMapper, which goes with a
 * StreamItemParser into the stream request.
 */
package unnamed
import unnamed.Unit as UnitValue
import unnamed.served.ContinuationHandle as CoroutineContinuation

class CategoryStreamLoader(
        @JvmField val client: XtreamApiClient,
        @JvmField val repository: SyncManager,
        completion: CoroutineContinuation?,
        @JvmField val mode: Byte
) : SuspendBlock(2, completion), Invokable2 {

    @JvmField
    var label: Byte = 0

    /**
     * Holds the LoaderScope passed to create; it is kept across the first suspension so label 1
     * can read it again, and cleared before the stream request because label 2 no longer needs it.
     */
    @JvmField
    var receiver: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as LoaderScope?
        val continuation = o1 as CoroutineContinuation?
        return (create(continuation, scope) as CategoryStreamLoader).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies client, repository and mode into a new loader bound to completion, and value becomes
     * its receiver.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val loader =
                CategoryStreamLoader(
                        client,
                        repository,
                        completion,
                        mode
                )
        loader.receiver = value
        return loader
    }

    // Label 0 requests the categories, label 1 resumes with them, label 2 resumes after the stream request.
    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.receiver as LoaderScope?
        val categoryAction =
                when (mode) {
                    0.toByte() -> "get_live_categories"
                    1.toByte() -> "get_vod_categories"
                    else -> "get_series_categories"
                }
        val streamAction =
                when (mode) {
                    0.toByte() -> "get_live_streams"
                    1.toByte() -> "get_vod_streams"
                    else -> "get_series"
                }
        val categories: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                this.receiver = scope
                // label is set before the call so a suspended request resumes into label 1; if the
                // request returns directly, the list flows straight on below.
                this.label = 1
                categories =
                        XtreamApiClient.request(
                                client,
                                categoryAction,
                                null,
                                null,
                                ResponseMapper(29),
                                this,
                                6
                        )
                if (categories === CoroutineMarker.COROUTINE_SUSPENDED) {
                    return categories
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                categories = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> {
                // Any other label means invokeSuspend ran without the setup done by create and
                // invoke.
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // categories may be null here and is passed to CategoryMapper as is.
        val mapped = CategoryMapper(repository, categories as List<*>?, mode)
        this.receiver = null
        this.label = 2
        val parser = StreamItemParser(mode)
        // A direct return finishes at once without passing through label 2; otherwise the loader
        // resumes at label 2, which only rethrows a failure.
        if (XtreamApiClient.request(
                        client,
                        streamAction,
                        null,
                        scope,
                        StreamRequest(mapped, parser, 8),
                        this,
                        2
                ) !== CoroutineMarker.COROUTINE_SUSPENDED
        ) {
            return UnitValue.INSTANCE
        }
        return CoroutineMarker.COROUTINE_SUSPENDED
    }
}
