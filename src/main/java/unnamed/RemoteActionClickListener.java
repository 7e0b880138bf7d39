/*
 * Menu listener that passes the RemoteAction's PendingIntent to NullResult.fire on each click and
 * returns true to report the click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        NullResult.fire(this.action.getActionIntent());
        return true;
    }
}
