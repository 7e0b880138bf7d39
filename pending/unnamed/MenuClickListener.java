/*
 * Handles a menu item click in one of two ways, chosen by the kind byte. Kind 0 forwards a toolbar
 * option's action to the toolbar's action handler. Every other kind wraps a text classification's
 * intent in a PendingIntent and hands it to NullResult.send. Both branches report the click as
 * consumed by returning true.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;

    public final Object first;
    public final Object second;

    /**
     * The payload order is first, second, then kind; what first and second must hold depends on
     * kind, as the casts in onMenuItemClick require.
     */
    public MenuClickListener(Object p1, Object p2, byte p3) {
        this.kind = p3;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        byte kind = this.kind;

        boolean receivedOrCopied;

        switch (kind) {
            case 0: {
                Object toolbar = this.first;
                Object option = this.second;

                ((SelectionToolbar) toolbar).actionHandler.handle(((MenuOption) option).action);
                receivedOrCopied = true;
                break;
            }
            default: {
                Object context = this.first;
                Object classification = this.second;
                String text = ((TextClassification) classification).getText();

                // The request code is the classified text's hash, or 0 when the text is null.
                int code;
                if (text != null) {
                    code = text.hashCode();
                } else {
                    code = 0;
                }
                Intent intent = ((TextClassification) classification).getIntent();
                NullResult.send(
                        PendingIntent.getActivity((Context) context, code,
                                intent, 201326592
                        ));
                receivedOrCopied = true;
            }
        }

        return receivedOrCopied;
    }
}
