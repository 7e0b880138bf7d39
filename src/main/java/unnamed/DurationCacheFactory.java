/*
 * Chooses the transition for an image result. A LoadedResult whose data did not come from the
 * memory cache gets a crossfade lasting durationMillis, and every other result gets a pass-through
 * transition.
 */
package unnamed;

public final class DurationCacheFactory implements TransitionFactory {
    public final int durationMillis;

    public DurationCacheFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // A duration of zero or less is rejected at construction through failArgument, and the
        // throw null that follows ensures the constructor never completes normally in that case.
        if (durationMillis <= 0) {
            Log3.failArgument("durationMillis must be > 0.");
            throw null;
        }
    }

    @Override
    public final ImageTransition create(TransitionTarget target, ImageResult result) {
        if (!(result instanceof LoadedResult)) {
            return new PassThroughTransition(target, result);
        }
        // Results served from the memory cache skip the crossfade, even when they are
        // LoadedResults.
        if (((LoadedResult) result).dataSource == DataOrigin.MEMORY_CACHE) {
            return new PassThroughTransition(target, result);
        }
        return new CrossfadeTransition(target, result, this.durationMillis);
    }
}
