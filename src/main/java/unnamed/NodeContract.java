package unnamed;

/** The contract ModifierNode2 tags its nodes with. It declares nothing of its own. */
public interface NodeContract {
}
