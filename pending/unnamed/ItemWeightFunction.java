/*
 * Adapts DatabaseUtils.computeWeight to a two-argument function. The arguments are cast to a
 * Message and a Float total, and mode picks the boolean flag: false for 0 and true for any other
 * value.
 */
package unnamed;

public final class ItemWeightFunction implements BinaryFunction {

    public final CacheKey[] items;
    public final byte mode;

    public ItemWeightFunction(CacheKey[] items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        CacheKey[] items = this.items;
        Message message = (Message) arg1;
        float total = (Float) arg2;
        float weight;
        switch (mode) {
            case 0:
                weight = DatabaseUtils.computeWeight(message, false, items, total);
                break;
            default:
                weight = DatabaseUtils.computeWeight(message, true, items, total);
                break;
        }
        return weight;
    }

}
