package unnamed;

/** Something that gives a snapshot of itself (SwitchTask2 case 25). */
public interface Coordinator {
    Object snapshot();
}
