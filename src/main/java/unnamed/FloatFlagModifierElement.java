/*
 * Modifier element carrying a weight and an enabled flag: create builds a FloatFlagModifierNode
 * with them and update copies them onto an existing node.
 */
package unnamed;

public final class FloatFlagModifierElement extends ModifierElementBase {
    public final float weight;
    public final boolean enabled;

    public FloatFlagModifierElement(float weight, boolean enabled) {
        this.weight = weight;
        this.enabled = enabled;
    }

    @Override
    public final BaseController create() {
        FloatFlagModifierNode node = new FloatFlagModifierNode();
        node.weight = weight;
        node.enabled = enabled;
        return node;
    }

    @Override
    public final void update(BaseController baseController) {
        FloatFlagModifierNode node = (FloatFlagModifierNode) baseController;
        node.weight = weight;
        node.enabled = enabled;
    }

    /**
     * Equality compares both weight and enabled, so two elements built with (1.0, true) are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FloatFlagModifierElement parentDataModifierNodeElement = obj instanceof FloatFlagModifierElement ? (FloatFlagModifierElement) obj : null;
        if (parentDataModifierNodeElement == null) {
            return false;
        }
        return weight == parentDataModifierNodeElement.weight && enabled == parentDataModifierNodeElement.enabled;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(weight) times 31, plus Boolean.hashCode(enabled).
        return Boolean.hashCode(enabled) + Float.hashCode(weight) * 31;
    }
}
