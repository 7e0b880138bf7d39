package unnamed;

public final class FloatSetterTask implements Drawable2 {
    public final td1 target;
    public final float value;

    public FloatSetterTask(td1 target, float value) {
        this.target = target;
        this.value = value;
    }

    /**
     * On every call, hands the stored float to target.a as a boxed Float.
     */
    @Override
    public final Object call() {
        Float boxedValue = Float.valueOf(this.value);
        this.target.a(boxedValue);
        return sw4.a;
    }
}
