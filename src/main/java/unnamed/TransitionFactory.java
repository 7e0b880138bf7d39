package unnamed;

/** Picks the transition for a result. */
public interface TransitionFactory {
    ImageTransition create(TransitionTarget target, ImageResult result);
}
