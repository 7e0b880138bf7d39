package unnamed;


import kotlin.coroutines.Continuation;
public abstract class TypedCoroutine extends RestrictedContinuationBase implements FunctionBase
{
    public final byte arity;
    
    public TypedCoroutine(final int arity, final Continuation continuation) {
        super(continuation);
        // Stored as a byte, so an arity above 127 wraps to a negative value.
        this.arity = (byte) arity;
    }
    
    @Override
    public final int getArity() {
        return this.arity;
    }
    
    @Override
    public final String toString() {
        // A coroutine with no completion prints as its lambda; any other uses the base text.
        if (this.completion == null) {
            ReflectionHolder.FACTORY.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
