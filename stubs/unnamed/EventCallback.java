// Stand-in for a callback media3's media source factory is given (the media engine is a device
// here, see ExoPlayerAdapter); kind 25 is FilmPlayer's in cache mode. The stand-in never calls it.
package unnamed;

public final class EventCallback {
    public final byte kind;

    public EventCallback(byte kind) {
        this.kind = kind;
    }
}
