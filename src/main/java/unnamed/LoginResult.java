package unnamed;

/** What PhoneCode.verify makes of one sign-in call from a phone. */
public interface LoginResult {
}
