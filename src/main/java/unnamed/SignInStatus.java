package unnamed;

/** What the phone sign-in server does with a new connection; the order is the one acceptConnection switches on. */
public enum SignInStatus {
    /** Admitted and handled. */
    OK,
    /** Too many open: answered 503. */
    BUSY,
    /** This address made too many bad requests: closed. */
    SHUT_OUT,
    /** The overall connection count ran out: the sign-in ends. */
    LAST,
    /** The sign-in has ended: closed. */
    ENDED
}
