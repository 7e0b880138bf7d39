/*
 * An immutable record that reads eight values out of a StreamSpec once and pairs them with a
 * SourceRef and a ProgressFraction. equals and hashCode both cover all ten fields, so two
 * instances compare equal only when every field matches.
 */
package unnamed;

import java.util.Objects;

public final class StreamInfo {
    public final String title;
    public final int number;
    public final String path;
    public final int size;
    public final String subtitle;
    public final String poster;
    public final int rank;
    public final String banner;
    public final SourceRef source;
    public final ProgressFraction options;

    /**
     * info is not kept, because only its field values are read here, so the instance depends on
     * info only at construction.
     */
    public StreamInfo(StreamSpec info, SourceRef source, ProgressFraction options) {
        title = info.title;
        number = info.number;
        path = info.path;
        size = info.size;
        subtitle = info.subtitle;
        poster = info.poster;
        rank = info.rank;
        banner = info.banner;
        this.source = source;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class cls = obj.getClass();
                if (StreamInfo.class == cls) {
                    StreamInfo other = (StreamInfo) obj;
                    // title and path are dereferenced directly and must be non-null. subtitle,
                    // poster and banner may be null and are compared through Objects.equals
                    // further down.
                    if (title.equals(other.title) && number == other.number && this.path.equals(other.path) && size == other.size && rank == other.rank) {
                        SourceRef source = this.source;
                        // source goes through Dispatcher.areEqual, but options is dereferenced, so
                        // options must be non-null or equals throws NullPointerException.
                        if (Dispatcher.areEqual(other.source, source) && options.equals(other.options)) {
                            if (Objects.equals(subtitle, other.subtitle)) {
                                if (Objects.equals(poster, other.poster)) {
                                    if (Objects.equals(banner, other.banner)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as hash times 31 plus the field, with hashCombine handling the
        // two leading strings. The order here must stay consistent with the fields equals
        // compares.
        int hash = (StringUtils.hashCombine(217, 31, title) + number) * 31;
        hash = StringUtils.hashCombine(hash, 31, path) + size;
        hash = (hash * 31 + rank) * 31;
        // source and options are called directly, so a null in either throws here.
        hash = (source.hashCode() + hash) * 31;
        hash = (options.hashCode() + hash) * 31;
        String subtitle = this.subtitle;
        // Each nullable string adds 0 when absent, so a null subtitle and one whose hashCode is 0
        // hash alike.
        hash = (subtitle != null ? subtitle.hashCode() : 0) + hash;
        hash = hash * 31;
        String poster = this.poster;
        hash = (poster != null ? poster.hashCode() : 0) + hash;
        hash = hash * 31;
        String banner = this.banner;
        hash = (banner != null ? banner.hashCode() : 0) + hash;
        return hash;
    }
}
