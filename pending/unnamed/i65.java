package unnamed;

public class i65 extends h65 {
    public i65() {
    }

    public i65(x65 source) {
        super(source);
        // The result is not used; only the call itself is made.
        source.a.s();
    }

    @Override
    public void c(x65 source) {
    }

    @Override
    public void d(int mask, qw1 value) {
        // Only forwards; it adds nothing of its own.
        super.d(mask, value);
    }
}
