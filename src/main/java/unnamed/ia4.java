package unnamed;

/**
 * Holds one float value alongside the record's time.
 */
public final class ia4 extends ee4 {
    public float c;

    public ia4(long time, float value) {
        super(time);
        this.c = value;
    }

    @Override
    public final void a(ee4 value) {
        value.getClass();
        // The argument must be an ia4; any other type throws ClassCastException.
        this.c = ((ia4) value).c;
    }

    @Override
    public final ee4 b(long time) {
        return new ia4(time, this.c);
    }
}
