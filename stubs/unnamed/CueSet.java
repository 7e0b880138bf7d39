// Stand-in for media3's cue group (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

import java.util.List;

public final class CueSet {
    public final List<Object> cues;
    public final long presentationTimeUs;

    public CueSet(List<Object> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
