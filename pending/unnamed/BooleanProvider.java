package unnamed;

public final class BooleanProvider implements Drawable2 {
    public final boolean $value;

    public BooleanProvider(boolean value) {
        this.$value = value;
    }

    @Override // unnamed.Drawable2
    public final Object get() {
        // The captured value is passed to StateFactory.of on every call to get.
        return StateFactory.of(this.$value);

    }
}
