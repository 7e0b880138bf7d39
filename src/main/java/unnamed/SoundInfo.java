/*
 * Value type pairing an audio language with whether the track is dubbed, with equality and hashing
 * over both fields.
 */
package unnamed;

public final class SoundInfo {
    public final String language;
    public final boolean dubbed;

    public SoundInfo(String language, boolean dubbed) {
        this.language = language;
        this.dubbed = dubbed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundInfo)) {
            return false;
        }
        SoundInfo other = (SoundInfo) obj;
        if (!CoroutineUtilsKt.areEqual(this.language, other.language)) {
            return false;
        }
        boolean dubbed = this.dubbed;
        boolean otherDubbed = other.dubbed;
        return dubbed == otherDubbed;
    }

    @Override
    public final int hashCode() {
        String str = this.language;
        // A null language counts as 0, so (null, true) hashes to 0 * 31 + Boolean.hashCode(true) =
        // 1231.
        return Boolean.hashCode(this.dubbed) + (str == null ? 0 : str.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Sound(language=" + this.language + ", dubbed=" + this.dubbed + ")";
    }
}
