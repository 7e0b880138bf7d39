/*
 * An Owned type that also exposes an Android View through getView.
 */
package unnamed;

import android.view.View;

public interface HasView extends Owned {
    View getView();
}
