/*
 * Int wrapper whose equality and hash depend only on the value, and whose string form shows it as
 * value=N inside the type's printed name.
 */
package unnamed;

public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails this check and yields false.
        if (!(obj instanceof IndirectPointerAxis)) {
            return false;
        }
        int i = this.value;
        int i2 = ((IndirectPointerAxis) obj).value;
        return i == i2;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.joinInt(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
