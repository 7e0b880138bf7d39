/*
 * Adapts DatabaseUtils.measure to a two-argument function: the input is cast to a Message, the
 * argument is unboxed from a Float, and the type byte fixed at construction picks the boolean
 * flag.
 */
package unnamed;

public final class FloatLambda implements BinaryFunction {
    public final byte type;
    public final CacheKey[] modifiers;

    public FloatLambda(CacheKey[] modifiers, byte type) {
        this.type = type;
        this.modifiers = modifiers;
    }

    @Override
    public final Object apply2(Object input, Object arg) {
        byte type = this.type;
        CacheKey[] modifiers = this.modifiers;
        Message message = (Message) input;
        float value = (Float) arg;
        float result;
        // Type 0 passes false, and every other type value passes true.
        switch (type) {
            case 0:
                result = DatabaseUtils.measure(message, false, modifiers, value);
                break;
            default:
                result = DatabaseUtils.measure(message, true, modifiers, value);
                break;
        }
        return result;
    }
}
