package unnamed

/**
 * Where the demo playlist's proof stands (PollingViewModel.state; ProofRetryLoop moves it):
 * NOT_DEMO when the signed-in playlist is not the demo one, CHECKING while the first check runs,
 * UNPROVEN while the demo server gives no proof (the usual rules), PROVEN once it has.
 */
enum class DemoState { NOT_DEMO, CHECKING, UNPROVEN, PROVEN }
