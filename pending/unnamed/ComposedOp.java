/*
 * Chains two Color3 values so they act as one. apply threads the accumulator through first and
 * then second, and matches holds only when both parts match.
 */
package unnamed;

public final class ComposedOp implements Color3 {
    public final Color3 first;
    public final Color3 second;

    @Override
    public final Object apply(BinaryFunction f, Object initial) {
        // The first part's result becomes the second part's starting value, so the order matters
        // whenever f depends on it.
        return this.second.apply(f, this.first.apply(f, initial));
    }

    @Override
    public final boolean matches(ArgFunction v) {
        return this.first.matches(v) && this.second.matches(v);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ComposedOp && this.first.equals(((ComposedOp) other).first) && MediaDownloadUi.equalsNullSafe(this.second, ((ComposedOp) other).second);
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder("[");
        // Both parts append into the same StringBuilder between the brackets. The cast relies on
        // apply handing back that builder.
        var value = this.apply(new ScreenContentLambda((byte) 7), sb);
        return ((StringBuilder) value).append("]").toString();
    }

    public ComposedOp(Color3 first, Color3 second) {
        this.first = first;
        this.second = second;
    }

}
