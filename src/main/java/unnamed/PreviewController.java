package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Drives a preview drawn from a SurfaceTexture; frameAvailable is set from any thread when a frame arrives. */
public final class PreviewController {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
