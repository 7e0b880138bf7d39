package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Picture-quality names for the quality menu, from TrackLabels.sortKey values. */
public final class ByteBox {
    /** "1080p", "720p"...; a track without a height is "Quality n". */
    public static ArrayList videoLabels(List keys) {
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            long height = ((Number) keys.get(i)).longValue() / 1_000_000_000L;
            labels.add(height > 0L ? height + "p" : "Quality " + (i + 1));
        }
        return labels;
    }
}
