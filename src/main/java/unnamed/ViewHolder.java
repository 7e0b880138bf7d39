package unnamed;

import android.view.View;

/** The input-method side of a view (Compose's InputMethodManager wrapper): the view it serves. ViewWrapperFactory builds one per view. */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
