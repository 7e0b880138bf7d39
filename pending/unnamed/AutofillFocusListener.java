/*
 * Forwards focus moves between nodes to the platform autofill manager on behalf of one host view.
 * The constructor opts the view into autofill and requires it to already have an autofill id.
 * accept receives the previously and newly focused nodes and reports the first as exited and the
 * second as entered, both by node id. Each report is made only when a layout node is found and its
 * translation store exists and passes the enabled check. The entered report also needs the node to
 * be present in the rect tracker, which supplies its bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFocusListener extends ViewHolderBase implements PairConsumer {
    public boolean focused;
    public final ActivityHost host;
    public final AutofillCallback callback;
    public final AutofillView view;
    public final RectTracker rectTracker;
    public final String viewName;
    public final Rect bounds;
    public final AutofillId autofillId;
    public final PendingNodes pendingNodes;

    public AutofillFocusListener(ActivityHost host, AutofillCallback callback, AutofillView view, RectTracker tracker, String viewName) {
        this.host = host;
        this.callback = callback;
        this.view = view;
        this.rectTracker = tracker;
        this.viewName = viewName;
        this.bounds = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view when it builds
        // autofill structures.
        view.setImportantForAutofill(1);

        AutofillId id = view.getAutofillId();
        if (id == null) {
            throw Strings.missingValue("Required value was null.");
        }

        this.autofillId = id;
        this.pendingNodes = new PendingNodes();
    }

    @Override
    public final void accept(FocusNode previous, FocusNode current) {
        AutofillView hostView = this.view;
        ActivityHost host = this.host;

        if (previous != null) {
            LayoutNode node = NodeLookup.findLayoutNode(previous);
            if (node != null) {
                TranslationStore store = node.getTranslationStore();
                if (store != null && ResourceUtils.isEnabled(store)) {
                    int id = node.nodeId;
                    host.getAutofillManager().notifyViewExited(hostView, id);
                }
            }
        }

        if (current != null) {
            LayoutNode node = NodeLookup.findLayoutNode(current);
            if (node != null) {
                TranslationStore store = node.getTranslationStore();
                if (store != null && ResourceUtils.isEnabled(store)) {
                    int id = node.nodeId;
                    RectTracker tracker = this.rectTracker;
                    LayoutNode tracked = (LayoutNode) tracker.nodes.get(id);
                    // A node that is missing from the tracker or has kind -4 gets no entered call;
                    // the exit report for the previous node is not affected by this check.
                    if (tracked != null && tracked.kind != -4) {
                        Token rects = tracker.rects;
                        int index = tracker.indexOf(tracked);
                        long[] values = (long[]) rects.values;
                        // each rect is stored as two packed longs: (left, top) and (right, bottom)
                        long topLeft = values[index];
                        long bottomRight = values[index + 1];
                        // The right shift takes the high 32 bits and the int cast takes the low
                        // 32. For example, topLeft 0x0000000A00000014 yields left 10 and top 20.
                        Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                        host.getAutofillManager().notifyViewEntered(hostView, id, rect);
                    }
                }
            }
        }
    }
}
