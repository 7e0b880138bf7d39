package unnamed;

/** Something that can be asked for its surface again (SwitchTask2 case 4). */
public interface SurfaceRequestor {
    void request();
}
