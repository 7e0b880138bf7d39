package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * ProgressIndicatorAction's kinds that nothing in the app builds, moved here with their lines:
 * kind 1 configures a layer, kind 2 advances a frame animator.
 */
public final class ProgressIndicatorSteps implements Function1 {

    public final byte kind;

    public final float progress;

    public final Object payload;

    public ProgressIndicatorSteps(float progress, Object payload, byte kind) {
        this.kind = kind;
        this.progress = progress;
        this.payload = payload;
    }

    public ProgressIndicatorSteps(FrameAnimator animator, float progress) {
        this.kind = (byte) 2;
        this.payload = animator;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        boolean zeroScale = true;
        Unit unit = Unit.VALUE;
        float value = this.progress;
        Object payload = this.payload;
        switch (kind) {
            case 1:
                SizeMeasurer shape = (SizeMeasurer) payload;
                LayerScope layer = (LayerScope) arg;
                layer.setElevation(value);
                layer.setShape(shape);
                layer.setClip(true);
                return unit;
            default:
                FrameAnimator animator = (FrameAnimator) payload;
                long frameTime = (Long) arg;
                if (!animator.isPaused()) {
                    LongCell startTime = animator.startTime;
                    // Long.MIN_VALUE means not started. The first unpaused frame records the start
                    // time and marks the animator running.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        ((StateCell) animator.state.running).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.getLongValue();
                    // progress acts as a time scale here. For example, an elapsed time of 1000
                    // with a scale of 2 gives 500. A scale of zero leaves the time unscaled and
                    // passes zeroScale as true.
                    if (value != 0.0f) {
                        playTime = MathUtils.roundToLong((double) playTime / value);
                    }
                    // While a seek target is set, the stored play time is not overwritten.
                    if (animator.seekTarget == null) {
                        animator.playTime.setLongValue(playTime);
                    }
                    if (value != 0.0f) {
                        zeroScale = false;
                    }
                    animator.onFrame(playTime, zeroScale);
                }
                return unit;
        }
    }
}
