package unnamed;

/*
 * Stand-in for the media engine's message target (a renderer takes engine messages by type):
 * the engine is a device, nothing here decodes.
 */
public interface PlaybackComponent {
    void handleMessage(int type, Object message);
}
