package unnamed;

/**
 * What KeyEventHandler's held-select mode (kind 3) hands the D-pad to while the select key is
 * held: the last select key pressed, and handleKey(key code, down), which says whether it took
 * the key. No file of the first commit builds one.
 */
public abstract class DpadHandler {
    public int lastKeyCode;

    public abstract boolean handleKey(int keyCode, boolean down);
}
