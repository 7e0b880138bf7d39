package unnamed;

/** Where on the screen's width a vertical swipe starts; the order fixes ordinal(). */
public enum GestureZone {
    LEFT,
    MIDDLE,
    RIGHT
}
