package unnamed;

/** The join-code screen's state of who has joined (JoinedPerson); JoinCodeScreen's JoinState is this. */
public interface Identity {
}
