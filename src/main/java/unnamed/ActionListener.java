/*
 * Single-method callback that receives each ListenerEvent through onEvent.
 */
package unnamed;

public interface ActionListener {
    void onEvent(ListenerEvent listenerEvent);
}
