package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Sets the host's state to 1.0 and finishes up with the view when the animation ends.
 */
public final class ViewFadeListener extends AnimatorListenerAdapter {

    public final FadeHost host;
    public final View view;

    public ViewFadeListener(FadeHost host, View view) {
        this.host = host;
        this.view = view;
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so a cancelled fade still sets the alpha
     * state to 1.0 before finishFade runs.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        final FadeHost host = this.host;
        host.impl.setAlphaState(1.0f);
        FadeUtils.finishFade(host, view);
    }
}
