package unnamed;

/** The bounds a hover-icon node answers within (HoverIconNode). */
public interface HoverBounds {
}
