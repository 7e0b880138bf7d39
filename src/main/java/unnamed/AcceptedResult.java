/*
 * A sign-in outcome recording the credentials that were accepted; it prints as "Accepted".
 */
package unnamed;

public final class AcceptedResult implements SignInOutcome {
    public final Credentials source;

    public AcceptedResult(Credentials source) {
        this.source = source;
    }

    @Override
    public final String toString() {
        return "Accepted";
    }
}
