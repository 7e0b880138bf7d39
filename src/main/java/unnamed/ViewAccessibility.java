/*
 * Static helper returning a View's state description from the framework.
 */
package unnamed;

import android.view.View;

public abstract class ViewAccessibility {
    public static CharSequence describeState(View view) {
        return view.getStateDescription();
    }
}
