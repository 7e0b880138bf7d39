package unnamed;

import java.util.List;

/** A selection of tracks out of one group; subclasses decide which of them plays. */
public abstract class TrackSelectionBase {
    public final int type;
    public final MediaTrackGroup group;
    public final int[] tracks;

    public TrackSelectionBase(int type, MediaTrackGroup group, int[] tracks) {
        this.type = type;
        this.group = group;
        this.tracks = tracks;
    }

    public abstract Object getSelectionData();

    public abstract int getSelectionFlags();

    public abstract int getSelectionReason();

    public abstract void updateSelection(long positionUs, long bufferedUs, long availableUs, List queue,
            ChunkIterator[] iterators);
}
