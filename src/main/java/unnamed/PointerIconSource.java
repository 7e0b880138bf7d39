package unnamed;

/** The pointer icon a hover-icon node shows (HoverIconNode). */
public interface PointerIconSource {
}
