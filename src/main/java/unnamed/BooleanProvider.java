/*
 * Function0 that returns StateFactory.of applied to the boolean captured at construction each time
 * it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
public final class BooleanProvider implements Function0 {
    public final boolean $value;

    public BooleanProvider(boolean value) {
        this.$value = value;
    }

    @Override // unnamed.Drawable2
    public final Object invoke() {
        return StateFactory.of(this.$value);

    }
}
