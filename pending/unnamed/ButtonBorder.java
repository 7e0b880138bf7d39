package unnamed;

/** A button's border in each of its states: normal, focused, pressed, disabled, focused while disabled. */
public final class ButtonBorder {
    public final Border border;
    public final Border focusedBorder;
    public final Border pressedBorder;
    public final Border disabledBorder;
    public final Border focusedDisabledBorder;

    public ButtonBorder(Border border, Border focusedBorder, Border pressedBorder, Border disabledBorder, Border focusedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
    }
}
