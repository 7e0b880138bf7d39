package unnamed;

/** FilmPlayer's listener for the player's subtitle cues; the stand-in player sends none. */
public final class CueListener {
    public final FilmPlayer player;

    public CueListener(FilmPlayer player) {
        this.player = player;
    }
}
