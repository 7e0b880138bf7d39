package unnamed;

/**
 * The licence screen's buttons, in the order ActivationScreens.statusScreen maps them to their
 * blocks by ordinal: another playlist, change login, enter a join code, check again.
 */
public enum ActivationButton {
    OTHER_PLAYLIST,
    CHANGE_LOGIN,
    JOIN,
    CHECK
}
