/*
 * A value describing the episode to start, whether playback resumes, and a watched fraction that
 * may be null. describe builds the start text from the episode's season and episode number.
 */
package unnamed;

public final class SeriesStart {
    public final EpisodeInfo episode;
    public final boolean resume;
    public final Float fraction;
    /** The same watched fraction, under the name the details screen reads it by. */
    public final Float progress;

    public final String describe() {
        // For example, resume true with season 2 and episode 5 gives "Resume S2 E5"; with resume
        // false it gives "Play S2 E5".
        var label = this.resume ? "Resume" : "Play";
        var number = this.episode.season;
        var p = this.episode.episodeNum;
        return new StringBuilder(label).append(" S").append(number).append(" E").append(p).toString();
    }

    @Override
    public final String toString() {
        return "SeriesStart(episode=" + this.episode + ", resume=" + this.resume + ", fraction=" + this.fraction +
                ")";
    }

    @Override
    public final int hashCode() {
        // Equality, hashing and toString use episode, resume and fraction. progress always holds
        // the same value as fraction, so leaving it out changes nothing.
        var hash = HashUtils.combineBoolean(this.episode.hashCode() * 31, 31, this.resume);
        // A null fraction adds 0 to the hash.
        return hash + (this.fraction == null ? 0 : this.fraction.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeriesStart)) {
            return false;
        } else {
            var vc = (SeriesStart) other;
            if (!MediaDownloadUi.equalsNullSafe(this.episode, vc.episode)) {
                return false;
            } else if (this.resume != vc.resume) {
                return false;
            } else {
                return MediaDownloadUi.equalsNullSafe(this.fraction, vc.fraction);
            }
        }
    }

    public SeriesStart(EpisodeInfo episode, boolean resume, Float fraction) {
        this.episode = episode;
        this.resume = resume;
        this.fraction = fraction;
        this.progress = fraction;
    }

    /** The button text (describe()), under the name the details screen reads it by. */
    public final String label() {
        return describe();
    }
}
