package unnamed;

/**
 * Three horizontal positions; declaration order fixes each ordinal.
 */
public enum Alignment {
    LEFT,
    CENTRE,
    RIGHT;

    Alignment() {
    }
}
