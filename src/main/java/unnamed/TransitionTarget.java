package unnamed;

/** What shows a load's result: a screen's image slot. */
public interface TransitionTarget {
    /** Shows result, fading it in over crossfadeMillis (0: at once). */
    void show(ImageResult result, int crossfadeMillis);
}
