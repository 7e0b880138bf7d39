// Stand-in for media3's audio attributes (the media engine is a device here, see ExoPlayerAdapter):
// usage media, and the content type the app gives (3 = a film).
package unnamed;

public final class EngineAudioAttributes {
    public final int contentType;
    public final int usage = 1;

    public EngineAudioAttributes(int contentType) {
        this.contentType = contentType;
    }
}
