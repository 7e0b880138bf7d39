// Stand-in for one group of media3's current tracks (the media engine is a device here, see
// ExoPlayerAdapter): the group, which of its tracks the device supports and which are selected.
package unnamed;

public final class TrackGroupInfo {
    public final MediaTrackGroup group;
    public final int length;
    private final boolean[] supported;
    private final boolean[] selected;

    public TrackGroupInfo(MediaTrackGroup group, boolean[] supported, boolean[] selected) {
        this.group = group;
        this.length = group.formats.length;
        this.supported = supported;
        this.selected = selected;
    }

    public int getType() {
        return group.type;
    }

    public MediaTrackGroup getMediaGroup() {
        return group;
    }

    public TrackFormat getFormat(int index) {
        return group.formats[index];
    }

    public boolean isSupported(int index) {
        return supported[index];
    }

    public boolean isSelected(int index) {
        return selected[index];
    }
}
