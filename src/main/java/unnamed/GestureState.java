/*
 * Lists five gesture phases: undecided, hold, drag, pinch and done.
 */
package unnamed;

public enum GestureState {
    UNDECIDED,
    HOLD,
    DRAG,
    PINCH,
    DONE
}
