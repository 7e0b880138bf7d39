/*
 * Dispatches View attach and detach events by a byte id fixed at construction, casting the shared
 * target field to the type that id expects. Id 0 treats the target as a ComponentRegistration: it
 * registers the registration's callbacks on the application context when the view attaches and
 * unregisters them when it detaches, with the registered flag keeping the two in step. Id 1 reacts
 * only to detach, calling onAllDetached on a Container unless a tagged ancestor opts out. Any
 * other id, on detach, removes this listener and completes a BaseCoroutine with null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte $attach_state_listener_id;
    public final Object target;

    public AttachStateListener(Object obj, byte b) {
        this.$attach_state_listener_id = b;
        this.target = obj;
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte b = this.$attach_state_listener_id;
        switch (b) {
            case 0:
                ComponentRegistration registry = (ComponentRegistration) this.target;
                Context context2 = view.getContext();
                // The flag makes repeated attach events register the callbacks at most once until
                // a detach clears it.
                if (!registry.registered) {
                    context2.getApplicationContext().registerComponentCallbacks(registry.callbacks);
                    registry.registered = true;
                }
                return;
            default:
                // Ids other than 0 ignore attach events.
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte b = this.$attach_state_listener_id;
        switch (b) {
            case 0:
                ComponentRegistration registry = (ComponentRegistration) this.target;
                Context context3 = view.getContext();
                if (registry.registered) {
                    // Unregistering goes through the application context, the same context that
                    // registration used, so the pair matches.
                    context3.getApplicationContext().unregisterComponentCallbacks(registry.callbacks);
                    registry.registered = false;
                }
                return;
            case 1:
                Container watchers = (Container) this.target;
                // An ancestor view tagged with true keeps the container from being detached
                for (Iterator iterator = WindowBarController.findParentScope(watchers).iterator(); iterator.hasNext();) {
                    ViewParent nextParent = (ViewParent) iterator.next();
                    if (!(nextParent instanceof View)) {
                        continue;
                    }
                    Object tag = ((View) nextParent).getTag(2131296382);
                    // A missing or non-Boolean tag counts as false, so only an explicit true on
                    // some ancestor View stops the call below.
                    Boolean flag = tag instanceof Boolean ? (Boolean) tag : null;
                    if (flag != null ? flag.booleanValue() : false) {
                        return;
                    }
                }
                watchers.onAllDetached();
                return;
            default:
                // The listener removes itself before completing, so this branch runs at most once
                // per view.
                view.removeOnAttachStateChangeListener(this);
                ((BaseCoroutine) this.target).complete(null);
                return;
        }
    }
}
