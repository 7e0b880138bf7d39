// Stand-in for media3's track selection parameters builder (the media engine is a device here, see
// ExoPlayerAdapter).
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TrackParametersBuilder {
    private String preferredAudioLanguage;
    private final Set<Integer> disabledTypes;
    private final LinkedHashMap<MediaTrackGroup, TrackOverride> overrides;

    public TrackParametersBuilder(TrackParameters parameters) {
        preferredAudioLanguage = parameters.preferredAudioLanguage;
        disabledTypes = new LinkedHashSet<>(parameters.disabledTypes);
        overrides = new LinkedHashMap<>(parameters.overrides);
    }

    public TrackParametersBuilder setPreferredLanguage(String language) {
        preferredAudioLanguage = language;
        return this;
    }

    public TrackParametersBuilder addOverride(TrackOverride override) {
        overrides.put(override.track, override);
        return this;
    }

    public TrackParametersBuilder clearOverridesOfType(int type) {
        overrides.values().removeIf(override -> override.getType() == type);
        return this;
    }

    public TrackParametersBuilder setTrackTypeDisabled(int type, boolean disabled) {
        if (disabled) {
            disabledTypes.add(type);
        } else {
            disabledTypes.remove(type);
        }
        return this;
    }

    /** PlaybackAction's names: clearOverridesOfType, setTrackTypeDisabled, addOverride, setPreferredLanguage. */
    public TrackParametersBuilder resetTrackType(int type) {
        return clearOverridesOfType(type);
    }

    public TrackParametersBuilder setTrackType(int type, boolean disabled) {
        return setTrackTypeDisabled(type, disabled);
    }

    public TrackParametersBuilder addOption(TrackOverride override) {
        return addOverride(override);
    }

    public TrackParametersBuilder setLabel(String language) {
        return setPreferredLanguage(language);
    }

    public TrackParameters build() {
        return new TrackParameters(preferredAudioLanguage, new LinkedHashSet<>(disabledTypes), new FixedMap<>(overrides));
    }
}
