/*
 * Singleton function reference to the ViewHolder constructor: invoking it with a View returns a
 * new ViewHolder wrapping that view.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewWrapperFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the JVM signature describe a constructor that takes one View and returns void.
     */
    public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory(1, ViewHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object p1) {
        View it = (View) p1;
        return new ViewHolder(it);
    }

    public ViewWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
