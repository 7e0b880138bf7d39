package unnamed;

/** Shows the result at once. */
public final class PassThroughTransition implements ImageTransition {
    public final TransitionTarget target;
    public final ImageResult result;

    public PassThroughTransition(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public void transition() {
        target.show(result, 0);
    }
}
