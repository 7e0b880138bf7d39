/*
 * A Kotlin one-argument function that takes an animated value, reads it as a Number, stores it as
 * a float in the target and then tells the owner's updater to refresh. It always returns Unit, and
 * every kind value takes these same steps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class FloatUpdateLambda implements Function1 {

    public final byte kind;

    public final FloatTarget target;

    public final UpdateOwner owner;

    public FloatUpdateLambda(FloatTarget floatTarget, UpdateOwner updateOwner, byte b) {
        this.kind = b;
        this.target = floatTarget;
        this.owner = updateOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    public final Object apply(Object obj) {
        byte kind = this.kind;
        UnitValue unit = Unit.INSTANCE;
        UpdateOwner updateOwner = this.owner;
        FloatTarget floatTarget = this.target;
        AnimatedValue value = (AnimatedValue) obj;
        switch (kind) {
            case 0:
                // A value that is not a Number throws ClassCastException at this cast. The target
                // is set before the refresh, so the refresh sees the new float.
                floatTarget.setValue(((Number) value.getValue()).floatValue());
                updateOwner.updater.refresh();
                return unit;
            default:
                floatTarget.setValue(((Number) value.getValue()).floatValue());
                updateOwner.updater.refresh();
                return unit;
        }
    }
}
