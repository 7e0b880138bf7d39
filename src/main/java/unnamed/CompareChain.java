package unnamed;

/** Compares two objects by several keys in turn; the first key that differs decides. */
public abstract class CompareChain {
    public static final CompareChain START = new Active();
    static final CompareChain LESS = new Decided(-1);
    static final CompareChain GREATER = new Decided(1);

    /** false sorts before true. */
    public abstract CompareChain compare(boolean left, boolean right);

    public abstract int result();

    private static final class Active extends CompareChain {
        @Override
        public CompareChain compare(boolean left, boolean right) {
            int order = Boolean.compare(left, right);
            return order < 0 ? LESS : order > 0 ? GREATER : this;
        }

        @Override
        public int result() {
            return 0;
        }
    }

    private static final class Decided extends CompareChain {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public CompareChain compare(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
