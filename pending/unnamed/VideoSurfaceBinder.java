/*
 * Binds a SurfaceView to a player. invoke casts its first argument to the player adapter and its
 * second to the view, registers the adapter's surfaceCallback on the view's holder, and reports
 * the surface size. A view of type dc4 takes its own path: the view is sent to the player in a
 * message and its own video surface becomes the output. Other views use their holder's surface
 * directly, and a null view goes to b() instead.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import kotlin.jvm.functions.Function2;

public final class VideoSurfaceBinder extends se1 implements Function2 {
    public static final VideoSurfaceBinder SET_VIDEO_SURFACE_VIEW = new VideoSurfaceBinder(2, ff3.class, "setVideoSurfaceView", "setVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);

    public VideoSurfaceBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ff3 $this$setVideoSurfaceView = (ff3) obj;
        SurfaceView videoSurfaceView = (SurfaceView) obj2;

        q11 exoPlayerAdapter = (q11) $this$setVideoSurfaceView;
        m11 surfaceCallback = exoPlayerAdapter.w;
        exoPlayerAdapter.S();
        if (videoSurfaceView instanceof dc4) {
            exoPlayerAdapter.G();
            exoPlayerAdapter.V = (dc4) videoSurfaceView;
            // Before the final call on the message at the end of this block, its code is set to
            // 10000 and its payload to the dc4 view. Each field write is preceded by a check on
            // !message.f.
            mg3 message = exoPlayerAdapter.d(exoPlayerAdapter.x);
            uu4.M(!message.f);
            message.c = 10000;
            dc4 sphericalView = exoPlayerAdapter.V;
            uu4.M(!message.f);
            message.d = sphericalView;
            message.b();
            // The same surfaceCallback object is registered here on the dc4 view and below on that
            // view's holder.
            exoPlayerAdapter.V.a(surfaceCallback);
            Surface videoSurface = exoPlayerAdapter.V.getVideoSurface();
            exoPlayerAdapter.M(videoSurface);
            SurfaceHolder newSurfaceHolder = videoSurfaceView.getHolder();
            exoPlayerAdapter.W = false;
            exoPlayerAdapter.U = newSurfaceHolder;
            newSurfaceHolder.addCallback(surfaceCallback);
            Surface surface = exoPlayerAdapter.U.getSurface();
            // An absent or invalid surface reports a size of 0 by 0. Otherwise the holder's
            // surface frame gives the width and height.
            if (surface == null || !surface.isValid()) {
                exoPlayerAdapter.D(0, 0);
            } else {
                Rect surfaceFrame = exoPlayerAdapter.U.getSurfaceFrame();
                exoPlayerAdapter.D(surfaceFrame.width(), surfaceFrame.height());
            }
        } else {
            // A null view gives a null holder, which takes the detach branch instead of
            // registering any callback.
            SurfaceHolder newSurfaceHolder2 = videoSurfaceView != null ? videoSurfaceView.getHolder() : null;
            exoPlayerAdapter.S();
            if (newSurfaceHolder2 == null) {
                exoPlayerAdapter.b();
            } else {
                exoPlayerAdapter.G();
                exoPlayerAdapter.W = true;
                exoPlayerAdapter.U = newSurfaceHolder2;
                newSurfaceHolder2.addCallback(surfaceCallback);
                Surface surface2 = newSurfaceHolder2.getSurface();
                // Without a valid surface the output surface is set to null and the size reported
                // as 0 by 0. Otherwise that same surface becomes the output and its frame size is
                // reported.
                if (surface2 == null || !surface2.isValid()) {
                    exoPlayerAdapter.M(null);
                    exoPlayerAdapter.D(0, 0);
                } else {
                    exoPlayerAdapter.M(surface2);
                    Rect surfaceFrame2 = newSurfaceHolder2.getSurfaceFrame();
                    exoPlayerAdapter.D(surfaceFrame2.width(), surfaceFrame2.height());
                }
            }
        }
        return sw4.a;
    }
}
