/*
 * Base for suspend lambdas with a fixed arity, stored as a byte. toString renders the lambda's
 * signature through Reflection when no completion is attached, and uses the continuation's own
 * text otherwise.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
public abstract class TypedCoroutine extends RestrictedContinuationImpl implements FunctionBase
{
    public final byte arity;
    
    public TypedCoroutine(final int arity, final Continuation continuation) {
        super(continuation);
        this.arity = (byte) arity;
    }
    
    @Override
    public final int getArity() {
        return this.arity;
    }
    
    @Override
    public final String toString() {
        if (this.getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
