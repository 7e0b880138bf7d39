/*
 * A one-argument callback tied to an accessibility delegate. Kind 0 forwards an accessibility
 * event to the view's parent. Any other kind re-observes snapshot reads for a semantics node that
 * is still valid.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewActionHandler implements Function1 {
    public final byte kind;
    public final AccessibilityDelegateImpl owner;

    public ViewActionHandler(AccessibilityDelegateImpl owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        AccessibilityDelegateImpl owner = this.owner;
        switch (kind) {
            case 0: {
                AccessibilityEvent composableAccessibilityEvent = (AccessibilityEvent) obj;
                View view = owner.view;
                // Returns the parent's Boolean answer; a view with no parent throws
                // NullPointerException here.
                return view.getParent().requestSendAccessibilityEvent(view, composableAccessibilityEvent);
            }
            default: {
                SemanticsScopeNode node = (SemanticsScopeNode) obj;
                // Invalid nodes are skipped. Valid nodes have their reads observed again, with the
                // delegate's semanticsHandler as the change callback and a SwitchTask as the
                // block.
                if (node.isValid()) {
                    OwnerObserver snapshotObserver = owner.view.getSnapshotObserver();
                    ViewActionHandler handler = owner.semanticsHandler;
                    SwitchTask task = new SwitchTask(node, owner, (byte) 1);
                    snapshotObserver.typography.observeReads(node, handler, task);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
