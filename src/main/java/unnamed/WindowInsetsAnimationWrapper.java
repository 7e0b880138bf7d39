/*
 * Adapts a platform WindowInsetsAnimation to TimedInterpolator by forwarding each overridden
 * method. Scale reads the alpha, duration the length in milliseconds, progress the interpolated
 * fraction and type id the inset type mask. setProgress writes the fraction back.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

public final class WindowInsetsAnimationWrapper extends TimedInterpolator {
    
    public WindowInsetsAnimationWrapper(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    public final WindowInsetsAnimation animation;

    @Override
    public final float getScale() {
        return this.animation.getAlpha();
    }

    @Override
    public final long getDuration() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedProgress() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final int getTypeId() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setProgress(float progress) {
        this.animation.setFraction(progress);
    }
}
