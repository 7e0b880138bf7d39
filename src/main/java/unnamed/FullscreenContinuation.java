/*
 * Implements two one-argument callbacks, chosen by kind. Kind 0 sets a view's keep-screen-on flag
 * to the stored value and returns a ViewResult. Kind 1 compares the stored fullscreen state with a
 * requested boolean to enter or leave fullscreen on a host.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import java.util.List;

public final class FullscreenContinuation implements Function1 {
    public final byte kind;
    public final Object owner;
    public final boolean fullscreen;

    public FullscreenContinuation(View view, boolean fullscreen) {
        kind = 0;
        this.owner = view;
        this.fullscreen = fullscreen;
    }

    public FullscreenContinuation(boolean fullscreen, FullscreenHost host) {
        kind = 1;
        this.fullscreen = fullscreen;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object eventTimes) {
        byte kind = this.kind;
        Object owner = this.owner;
        boolean fullscreen = this.fullscreen;
        switch (kind) {
            case 0: {
                View view = (View) owner;
                ((Function1) eventTimes).getClass();
                view.setKeepScreenOn(fullscreen);
                return new ViewResult(view, (byte) 4);
            }
            default: {
                FullscreenHost host = (FullscreenHost) owner;
                boolean useBoost = (Boolean) eventTimes;
                List steps = ArticleScales.SCALE_STEPS;
                Unit result = null;
                FullScreenAction action;
                // Example: stored false with argument true enters fullscreen, stored true with
                // argument false leaves it, and equal values do nothing; all three cases return
                // Unit.
                if (fullscreen || !useBoost) {
                    if (fullscreen && !useBoost)
                        action = FullScreenAction.LEAVE_FULL;
                    else
                        action = null;
                } else
                    action = FullScreenAction.ENTER_FULL;
                if (action != null) {
                    switch (action) {
                        case ENTER_FULL: {
                            host.enterFullscreen();
                            break;
                        }
                        case LEAVE_FULL: {
                            host.exitFullscreen();
                            break;
                        }
                        default:
                            Errors.noWhenBranchMatched();
                            return result;
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
