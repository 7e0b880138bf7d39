/*
 * Keeps a raw progress value and maps it through the interpolator when one is set. getScale is
 * fixed at 1 and the type id and duration are fixed at construction, unless a subclass overrides
 * the getters.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class TimedInterpolator {
    public final Interpolator interpolator;
    public float progress;
    public final long duration;
    public final int typeId;

    public TimedInterpolator(int typeId, Interpolator interpolator, long duration) {
        this.typeId = typeId;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getInterpolatedProgress() {
        float value = progress;
        TimeInterpolator interpolator = this.interpolator;
        // With no interpolator the raw value is returned, so progress 0.5 gives 0.5; otherwise
        // getInterpolation maps it.
        return interpolator != null ? interpolator.getInterpolation(value) : value;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return duration;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
