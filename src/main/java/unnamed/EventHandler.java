/*
 * Declares a BaseHandler that also receives a PlaybackListener through onEvent.
 */
package unnamed;

public interface EventHandler extends BaseHandler {
    void onEvent(PlaybackListener playerSingleton);
}
