package unnamed;

/** A button's border in each of its states: normal, focused, pressed, disabled, focused while disabled. */
public final class ButtonBorder {
    public final EdgeBorder border;
    public final EdgeBorder focusedBorder;
    public final EdgeBorder pressedBorder;
    public final EdgeBorder disabledBorder;
    public final EdgeBorder focusedDisabledBorder;

    public ButtonBorder(EdgeBorder border, EdgeBorder focusedBorder, EdgeBorder pressedBorder, EdgeBorder disabledBorder, EdgeBorder focusedDisabledBorder) {
        this.border = border;
        this.focusedBorder = focusedBorder;
        this.pressedBorder = pressedBorder;
        this.disabledBorder = disabledBorder;
        this.focusedDisabledBorder = focusedDisabledBorder;
    }
}
