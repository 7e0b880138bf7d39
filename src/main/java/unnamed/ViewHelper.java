/*
 * Stateless shared instance whose prepare passes a view to RenderNodeApi.setForceDarkAllowed.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {

    public final void prepare(View view) {
         RenderNodeApi.setForceDarkAllowed(view);
    }
                    public static final ViewHelper instance = new ViewHelper();


}
