package unnamed;

import android.graphics.PathMeasure;

/** A path measurer (PlayerUtils.newPathMeasure): the platform's PathMeasure it works through. */
public final class PathHolder {
    public final PathMeasure measure;

    public PathHolder(PathMeasure measure) {
        this.measure = measure;
    }
}
