/*
 * Result type carrying an error message. equals and hashCode both use only the message, so two
 * Failed instances with the same text are equal and hash alike.
 */
package unnamed;

public final class Failed implements OperationResult {

    public final String message;

    public Failed(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof Failed) {
            Failed failed = (Failed) obj;
            // If this instance's message is null, this line and hashCode throw
            // NullPointerException.
            return message.equals(failed.message);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return Strings.wrap("Failed(message=", message, ")");
    }
}
