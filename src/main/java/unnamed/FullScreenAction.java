/*
 * Two constants, in the order ENTER_FULL then LEAVE_FULL.
 */
package unnamed;

public enum FullScreenAction {
    ENTER_FULL,
    LEAVE_FULL
}
