// Stand-in for media3's track selection parameters (the media engine is a device here, see
// ExoPlayerAdapter): the preferred audio language, disabled track types and the viewer's overrides,
// keyed by track group.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public final class TrackParameters {
    public final String preferredAudioLanguage;
    public final Set<Integer> disabledTypes;
    public final FixedMap<MediaTrackGroup, TrackOverride> overrides;

    public TrackParameters() {
        this(null, Collections.emptySet(), new FixedMap<>(new LinkedHashMap<>()));
    }

    public TrackParameters(String preferredAudioLanguage, Set<Integer> disabledTypes, FixedMap<MediaTrackGroup, TrackOverride> overrides) {
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.disabledTypes = disabledTypes;
        this.overrides = overrides;
    }
}
