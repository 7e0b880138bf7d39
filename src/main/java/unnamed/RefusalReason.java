package unnamed;

/** Why the activation server refused a code; the code screen picks its message by this order. */
public enum RefusalReason {
    WRONG_CODE,
    CODE_ENDED,
    CODE_BLOCKED,
    DEVICE_BLOCKED,
    UNKNOWN_DEVICE,
    TRY_LATER,
    OTHER
}
