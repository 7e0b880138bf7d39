/*
 * Contract for attaching a Context and reading it back later.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder2 {
   void attach(Context context);

   Context getContext();
}
