/*
 * Acts as a two-argument function reference to Player.clearVideoSurfaceView. Given a player and a
 * surface view, it clears the video surface only when that view's holder is the one the player
 * currently uses. The player must be an ExoPlayerAdapter, or the cast throws.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import androidx.media3.common.Player;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClearVideoSurfaceFunction extends FunctionReferenceImpl implements BinaryFunction {
    public static final ClearVideoSurfaceFunction INSTANCE;

    static {
        INSTANCE = new ClearVideoSurfaceFunction(2, Player.class, "clearVideoSurfaceView", "clearVideoSurfaceView(Landroid/view/SurfaceView;)V", 0);
    }

    public ClearVideoSurfaceFunction(int arity, Class<? extends Object> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply2(Object p0, Object p1) {
        Player player = (Player) p0;
        SurfaceView view = (SurfaceView) p1;
        player.getClass();
        ExoPlayerAdapter adapter = (ExoPlayerAdapter) player;
        adapter.checkAttached();
        SurfaceHolder surfaceHolder = (view == null ? null : view.getHolder());
        adapter.checkAttached();
        // A null view, or a holder that is not the current one, leaves the surface untouched.
        if (surfaceHolder != null && surfaceHolder == adapter.videoSurfaceHolder) {
            adapter.clearVideoSurface();
        }
        return Unit.INSTANCE;
    }
}
