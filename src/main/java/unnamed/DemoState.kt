package unnamed

/**
 * Where the demo playlist's proof stands (PollingViewModel.state; ProofRetryLoop moves it):
 * NOT_DEMO when the signed-in playlist is not the demo one, CHECKING while the first check runs,
 * UNPROVEN while the demo server gives no proof (the usual rules), PROVEN once it has.
 */
enum class DemoState {
    NOT_DEMO, CHECKING, UNPROVEN, PROVEN;

    /** The hub's `online`: a playlist that is not the demo one, or the demo one once proved. */
    fun isOk(): Boolean = this == NOT_DEMO || this == PROVEN
}
