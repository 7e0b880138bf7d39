package unnamed

import okhttp3.OkHttpClient

/**
 * The HTTP side of the demo playlist's proof (MarqueeHub: `StatusFetcher(http)`): the first
 * commit's request is SuspendStepJob case 2 (DemoHostCheck: GET https://<host>/cherry-demo-check
 * with a nonce, judged by ResponseChecks.isValid), which is not joined yet.
 */
class StatusFetcher(val client: OkHttpClient)

/**
 * PollingViewModel's proof checker (its `repository`; ProofRetryLoop asks [checkProof] until it
 * is true). Until the first commit's demo-host check is joined, no proof is ever accepted, so the
 * demo playlist keeps the usual rules.
 */
class StatusClient(val fetcher: StatusFetcher) {
    suspend fun checkProof(): Boolean = false
}
