/*
 * Modifier element carrying the fade-in, placement and fade-out animation specs for lazy-layout
 * items. create builds a SelectionHolder node holding the three specs. update copies them onto an
 * existing node, so the node follows the latest element. equals and hashCode cover all three
 * specs, so two elements with equal specs compare equal.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class LazyLayoutAnimateItemElement extends ModifierElementBase {
    public final FiniteAnimationSpec fadeInSpec;
    public final FiniteAnimationSpec placementSpec;
    public final FiniteAnimationSpec fadeOutSpec;

    public LazyLayoutAnimateItemElement(FiniteAnimationSpec fadeInSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final BaseController create() {
        // The slots are not in argument order: fadeIn goes to itemOne, placement to itemThree and
        // fadeOut to itemTwo. update below must keep the same mapping.
        SelectionHolder SelectionHolder = new SelectionHolder();
        SelectionHolder.itemOne = fadeInSpec;
        SelectionHolder.itemThree = placementSpec;
        SelectionHolder.itemTwo = fadeOutSpec;
        return SelectionHolder;
    }

    @Override
    public final void update(BaseController BaseController) {
        SelectionHolder SelectionHolder = (SelectionHolder) BaseController;
        SelectionHolder.itemOne = fadeInSpec;
        SelectionHolder.itemThree = placementSpec;
        SelectionHolder.itemTwo = fadeOutSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyLayoutAnimateItemElement)) return false;
        LazyLayoutAnimateItemElement l1 = (LazyLayoutAnimateItemElement) o;
        if (!fadeInSpec.equals(l1.fadeInSpec)) return false;
        if (!placementSpec.equals(l1.placementSpec)) return false;
        return fadeOutSpec.equals(l1.fadeOutSpec);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with multiplier 31 in field order, as (fadeIn*31 + placement)*31 +
        // fadeOut. These are the same three fields that equals compares.
        return fadeOutSpec.hashCode() + ((placementSpec.hashCode() + (fadeInSpec.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LazyLayoutAnimateItemElement(fadeInSpec=");
        sb.append(fadeInSpec);
        sb.append(", placementSpec=");
        sb.append(placementSpec);
        sb.append(", fadeOutSpec=");
        sb.append(fadeOutSpec);
        sb.append(")");
        return sb.toString();
    }
}
