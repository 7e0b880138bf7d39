/*
 * Holds three replaceable animation specs; as a ParentDataResolver it ignores its argument and
 * returns itself.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class SelectionHolder extends BaseController implements ParentDataResolver {
    public FiniteAnimationSpec itemOne;
    public FiniteAnimationSpec itemTwo;
    public FiniteAnimationSpec itemThree;

    @Override
    public final Object resolve(Object obj) {
        return this;
    }
}
