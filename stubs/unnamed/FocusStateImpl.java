package unnamed;

/**
 * Stand-in for Compose UI's internal focus state enum as the first commit's copy of its focus
 * search reads it (ordinals 0 Active, 1 ActiveParent, 2 Captured, 3 Inactive).
 */
public enum FocusStateImpl {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public final boolean isFocused() {
        return this == Active || this == Captured;
    }

    public final boolean hasFocus() {
        return this != Inactive;
    }
}
