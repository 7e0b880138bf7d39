package unnamed;

/** How a phone sign-in ended; the first one set ends it. */
public interface SignInOutcome {
}
