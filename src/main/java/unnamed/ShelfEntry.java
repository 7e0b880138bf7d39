package unnamed;

/** One row of the player overlay's sound, subtitles or quality list (FilmPlayer.tracksOf gives TrackOptions). */
public interface ShelfEntry {
    boolean isSelected();

    /** The row's label. */
    String name();
}
