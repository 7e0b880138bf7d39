package unnamed;

/** One row of the player overlay's sound, subtitles or quality list (FilmPlayer.tracksOf gives TrackOptions). */
public interface ShelfEntry {
    boolean isSelected();

    /** The row's label. */
    String name();

    /** The language code of the row's track (e.g. "de"), null when it has none. */
    default String languageCode() {
        return null;
    }
}
