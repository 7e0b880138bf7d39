package unnamed;

/** Why activation is locked. The licence screen picks its text by this order. */
public enum AccessState {
    TRIAL_ENDED,
    ACCESS_ENDED,
    BLOCKED,
    NO_ANSWER,
    OTHER_LOGIN,
    LEFT,
    REPLACED,
    REMOVED
}
