package unnamed;

/** One choice in the sound, subtitles or quality menu: its name, whether it is on, its language, the track, and whether only FFmpeg plays it. */
public final class TrackOption implements ShelfEntry {
    public final String name;
    public final boolean selected;
    public final String languageName;
    public final TrackOverride override;
    public final boolean ffmpegOnly;

    public TrackOption(String name, boolean selected, String languageName, TrackOverride override, boolean ffmpegOnly) {
        this.name = name;
        this.selected = selected;
        this.languageName = languageName;
        this.override = override;
        this.ffmpegOnly = ffmpegOnly;
    }

    public boolean isSelected() {
        return selected;
    }

    public String name() {
        return name;
    }
}
