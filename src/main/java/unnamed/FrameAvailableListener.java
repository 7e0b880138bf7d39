/*
 * Forwards SurfaceTexture frame callbacks to a PreviewController by setting its frameAvailable
 * flag to true; this listener only ever sets the flag and never clears it.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final PreviewController previewController;

    public FrameAvailableListener(PreviewController previewController) {
        this.previewController = previewController;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.previewController.frameAvailable.set(true);
    }
}
