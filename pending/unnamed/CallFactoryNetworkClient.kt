package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

@JvmInline
value class CallFactoryNetworkClient(val callFactory: HttpCallFactory) {

    // Runs the request on the call factory and hands the response to [block], closing it afterwards.
    suspend fun <T> b(request: FetchRequest, block: suspend (FetchResponse) -> T): T {
        val call = callFactory.newCall(request.toHttpRequest())
        // Cancelling the coroutine cancels the HTTP call too.
        val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(ResumingCallback(continuation))
        }
        // The response is closed even when block throws.
        return response.use { block(it.toFetchResponse()) }
    }
}
