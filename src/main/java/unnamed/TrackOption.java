package unnamed;

/** One choice in the sound, subtitles or quality menu: its name, whether it is on, its language, the track, and whether only FFmpeg plays it. */
public final class TrackOption implements ShelfEntry {
    public final String name;
    public final boolean selected;
    public final String languageName;
    public final TrackOverride override;
    public final boolean ffmpegOnly;
    /** The track picker's second names: label = name, needsFfmpeg = ffmpegOnly. */
    public final String label;
    public final boolean needsFfmpeg;

    public TrackOption(String name, boolean selected, String languageName, TrackOverride override, boolean ffmpegOnly) {
        this.name = name;
        this.selected = selected;
        this.languageName = languageName;
        this.override = override;
        this.ffmpegOnly = ffmpegOnly;
        this.label = name;
        this.needsFfmpeg = ffmpegOnly;
    }

    public boolean isSelected() {
        return selected;
    }

    public String name() {
        return name;
    }

    /** The language code of the chosen format of the track. */
    @Override
    public String languageCode() {
        TrackFormat[] formats = override != null ? override.track.formats : null;
        return formats != null && override.index >= 0 && override.index < formats.length ? formats[override.index].language : null;
    }
}
