package unnamed

/**
 * Knows the demo playlist's server (PollingViewModel, whose proof loop runs for it): [baseUrl] is
 * its address, blank when this build has none. FlowBlock kind 0 tells the signed-in credentials by it.
 */
interface DemoPlaylist {
    val baseUrl: String
}
