package unnamed;

/** Fades the result in over durationMillis. */
public final class CrossfadeTransition implements ImageTransition {
    public final TransitionTarget target;
    public final ImageResult result;
    public final int durationMillis;

    public CrossfadeTransition(TransitionTarget target, ImageResult result, int durationMillis) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
    }

    @Override
    public void transition() {
        target.show(result, durationMillis);
    }
}
