/*
 * Attaches Compose content to a host view, reusing a ComposeView already in the host and the
 * Composition cached on it where they exist. The first call, gated by an atomic flag, does a
 * one-time setup: it launches a coroutine on the main dispatcher with a channel and registers a
 * ConfigProvider built on that channel as a global snapshot observer. Every call then finds or
 * creates the ComposeView, gives it the context, finds or creates its Composition, sets the
 * content, and installs a frame scheduler built from the context's parent.
 */
package unnamed;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.coroutines.CoroutineContext;
import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeViewBinder {
    /**
     * Both -2, the ViewGroup.LayoutParams value for wrap content, applied to every ComposeView
     * this class adds.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final Composition composeInto(HostView host, ComposeContext composeContext, ComposableLambdaImpl content) {
        // compareAndSet lets exactly one caller, even across threads, see true while the flag is
        // still false, so the setup block runs at most once while the flag stays set.
        boolean firstCall = GlobalObserverFlag.started.compareAndSet(false, true);
        Composition composition = null;
        if (firstCall) {
            EventReader channel = ComposeUtils.channel(1, 6, null);
            ContextScope.launch(ContextScope.scopeOf((CoroutineContext) UiDispatchers.main.getValue()), null,
                    new SuspendTaskContinuation(channel, null), 3);
            ConfigProvider observer = new ConfigProvider(channel, (byte) 11);
            // The observer list is updated under SnapshotState.lock so that concurrent
            // registrations do not overwrite each other.
            synchronized (SnapshotState.lock) {
                SnapshotState.globalObservers = CollectionUtils.plus(SnapshotState.globalObservers, observer);
            }
            SnapshotState.advanceGlobal();
        }
        ComposeView composeView;
        // Only the first child is checked; a ComposeView found there is reused, and otherwise a
        // new one is created below.
        if (host.getChildCount() > 0) {
            View childAt = host.getChildAt(0);
            if (childAt instanceof ComposeView) {
                composeView = (ComposeView) childAt;
            } else {
                composeView = null;
            }
            if (composeView != null) {
                composeView.setComposeViewContext(composeContext);
            } else {
                composeView = null;
            }
        } else {
            host.removeAllViews();
            composeView = null;
        }
        if (composeView == null) {
            composeView = new ComposeView(host.getContext(), composeContext);
            host.addView(composeView.getView(), wrapContentParams);
        }
        composeView.setComposeViewContext(composeContext);
        // When the host already has a context, the new context is retained and the view is marked
        // as holding that extra reference from init.
        if (host.getComposeViewContext$ui() != null) {
            composeContext.retain();
            composeView.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // The Composition is cached on the view under this tag id, so later calls on the same view
        // reuse it and only replace the content.
        Object tag = composeView.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof Composition) {
            composition = (Composition) tag;
        }
        if (composition == null) {
            LayoutTree root = composeView.getRoot();
            RootWrapper applier = new RootWrapper(root);
            ParentContext parent = composeContext.parentContext();
            Tracker tracker = new Tracker(parent, applier);
            composition = new Composition(composeView, tracker);
            composeView.setTag(R.id.androidx_compose_ui_view_composition_context, composition);
        }
        composition.setContent(content);
        ParentContext parent = composeContext.parentContext();
        // A new FrameScheduler is installed on every call, built from the context's current
        // parent.
        composeView.setFrameEndScheduler$ui(new FrameScheduler(parent));
        return composition;
    }
}
