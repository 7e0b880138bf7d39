package unnamed;

/**
 * What FullscreenContinuation switches: it enters or leaves fullscreen.
 */
public interface FullscreenHost {
    void enterFullscreen();

    void exitFullscreen();
}
