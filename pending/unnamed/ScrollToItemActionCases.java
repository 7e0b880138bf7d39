package unnamed;

import kotlin.jvm.functions.Function0;

// ScrollToItemAction's kind 1 (its Float constructor and the default case), moved unchanged: no file builds that kind (only kind 0 is built).
public final class ScrollToItemActionCases implements Function0 {
    public final byte kind;
    public final Object items;
    public final Object itemIds;
    public final Object channel;
    public final Object target;

    public ScrollToItemActionCases(Float items, FloatAnimationState itemIds, Float channel, FloatSpec target) {
        this.kind = 1;
        this.items = items;
        this.itemIds = itemIds;
        this.channel = channel;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object channel = this.channel;
        Object itemIds = this.itemIds;
        Object items = this.items;
        switch (kind) {
            default:
                {
                    Float f = (Float) items;
                    FloatAnimationState state = (FloatAnimationState) itemIds;
                    Float f1 = (Float) channel;
                    FloatSpec spec = (FloatSpec) target;
                    // The animation restarts only when the start or target value differs, compared
                    // with Float.equals. Repeating the same values leaves a running animation
                    // untouched.
                    if (!f.equals(state.initialValue) || !f1.equals(state.targetValue)) {
                        state.initialValue = f;
                        state.targetValue = f1;
                        state.animation = new TargetAnimation(spec, Accessibility.floatConverter, f, f1, null);
                        state.owner.running.setValue(Boolean.TRUE);
                        state.isFinished = false;
                        state.isPending = true;
                    }
                    return unit;
                }
        }
    }
}
