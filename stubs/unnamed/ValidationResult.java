/*
 * Stand-in for Room's RoomOpenDelegate.ValidationResult (room-runtime, not served here): whether
 * the database matched the schema, and if not, the message naming what was expected and found.
 */
package unnamed;

public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
