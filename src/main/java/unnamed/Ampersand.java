package unnamed;

/** Something that refreshes itself when asked (SwitchTask2 case 5). */
public interface Ampersand {
    void refresh();
}
