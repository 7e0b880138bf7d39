/*
 * Shared Function1 reference to ViewParent.getParent. Invoking it with a ViewParent returns that
 * parent's own parent, which is null at the top of the hierarchy. The constructor records arity 1,
 * the owner class, the method name and its JVM signature.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import android.view.ViewParent;

public final class ParentAccessor extends FunctionReferenceImpl implements Function1 {
    public static final ParentAccessor INSTANCE = new ParentAccessor(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    public ParentAccessor(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }
}
