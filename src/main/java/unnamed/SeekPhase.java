package unnamed;

/**
 * The steps of a seek drag that SeekStateHandler takes by ordinal: a drag starts, moves, is
 * committed to the player, or is dropped. (SeekStateHandler names this type SeekAction, the name
 * the skip buttons' action already holds.)
 */
public enum SeekPhase {
    START,
    MOVE,
    COMMIT,
    DROP
}
