// GuideTvScreens.kt (moved from GuideScreens.kt): showPlayerOverlay, moved unchanged; nothing calls it.
package unnamed

import unnamed.MathUtil as uk3
import unnamed.MarqueeHub as AppContainer
import unnamed.Channel2 as Connection

suspend fun showPlayerOverlay(controller: StreamController, container: AppContainer, channel: Connection) {
    uk3.q()
    // Switches only when nothing is current, so a channel already chosen is left alone.
    if (controller.currentChannel() == null) {
        StreamController.switchChannel(controller, channel, PlayCallback(container, null, 0), 2)
    }
}
