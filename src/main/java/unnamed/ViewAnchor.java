/*
 * Serves the MutablePendingValue paired with a View as the data source. The field is volatile, so
 * a replacement is seen by the next read on any thread.
 */
package unnamed;

import android.view.View;

public final class ViewAnchor implements DataSourceProvider {
    public final View anchorView;
    public volatile MutablePendingValue anchorState;

    public ViewAnchor(View view, MutablePendingValue anchorState) {
        this.anchorView = view;
        this.anchorState = anchorState;
    }

    @Override
    public final PendingValue getDataSource() {
        return this.anchorState;
    }
}
