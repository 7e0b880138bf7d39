/*
 * A track selection fixed to a single track of a group: it reports null data, zero flags and a
 * zero reason, and updateSelection does nothing, so the chosen track never changes.
 */
package unnamed;

import java.util.List;

public final class SingleTrackSelection extends TrackSelectionBase {
    public SingleTrackSelection(MediaTrackGroup group, int track) {
        // Wraps the one track index in an array, because the base class takes a list of indices.
        super(0, group, new int[]{track});
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectionFlags() {
        return 0;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void updateSelection(long positionUs, long bufferedUs, long availableUs, List queue, ChunkIterator[] iterators) {
    }
}
