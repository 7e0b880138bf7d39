/*
 * Base for one representation of a track: its format, an immutable copy of a non-empty segment
 * list, a metadata URI resolved by the segment info, and a duration derived from that info's
 * offset and timescale; subclasses supply createSource.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Representation {
    public final TrackFormat format;
    public final ArrayImmutableList segments;
    public final long durationUs;
    public final List readOnlySegments;
    public final RangedUri metadata;

    public Representation(TrackFormat format, List segments, SegmentInfo segmentBase, ArrayList readOnlySegmentList) {
        Assertions.checkCondition(!segments.isEmpty());
        this.format = format;
        this.segments = ArrayImmutableList.copyOf(segments);
        // Collections.unmodifiableList is a view, not a copy, so later changes to the caller's
        // list still show through readOnlySegments.
        this.readOnlySegments = Collections.unmodifiableList(readOnlySegmentList);
        this.metadata = segmentBase.resolveUri(this);
        long timeOffset = segmentBase.timeOffset;
        long timescale = segmentBase.timescale;
        String str = Constants.NAME;
        this.durationUs = Constants.scaleValue(timeOffset, 1000000L, timescale, RoundingMode.DOWN);
    }

    public String getLabel() {
        return null;
    }

    public RangedUri getDrmInitData() {
        return null;
    }

    public abstract IndexSource createSource();
}
