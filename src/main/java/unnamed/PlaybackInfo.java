package unnamed;

/**
 * What the home screen's poster buttons and its play dialog hold about an item to play: its kind
 * ('movie', 'series', 'episode', 'live'), id, title, poster, and for an episode its season and
 * episode numbers, the episode's own id and its overview (each null when not known).
 * HomeScreensKt.toPlaybackItem and toEpisodeInfo turn it into the list and episode items.
 */
public final class PlaybackInfo {
    public final String kind;
    public final long id;
    public final String title;
    public final String poster;
    public final Integer season;
    public final Integer episode;
    public final Long episodeId;
    public final String overview;

    public PlaybackInfo(String kind, long id, String title, String poster, Integer season, Integer episode,
                        Long episodeId, String overview) {
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.poster = poster;
        this.season = season;
        this.episode = episode;
        this.episodeId = episodeId;
        this.overview = overview;
    }

    @Override
    public String toString() {
        return "PlaybackInfo(kind=" + kind + ", id=" + id + ", title=" + title + ")";
    }
}
