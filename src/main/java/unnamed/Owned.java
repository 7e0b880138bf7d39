package unnamed;

/** Something that has an owner; HasView extends it. It declares nothing of its own. */
public interface Owned {
}
