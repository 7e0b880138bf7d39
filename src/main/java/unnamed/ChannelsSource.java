/*
 * Value wrapper around a SourceInfo implementing BrowseTarget; two instances are equal when their
 * sources are equal, and hashCode and toString both come from the source, so a null source throws
 * in equals and hashCode.
 */
package unnamed;

public final class ChannelsSource implements BrowseTarget {
    public final SourceInfo source;

    public ChannelsSource(SourceInfo source) {
        this.source = source;
    }

    public final SourceInfo getSource() {
        return this.source;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChannelsSource) && this.source.equals(((ChannelsSource) obj).source);
        }
        return true;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "Channels(source=" + this.source + ")";
    }
}
