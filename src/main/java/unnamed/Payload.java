package unnamed;

import java.util.List;

/**
 * The category being moved on the category-order screen: its key and the order list it is moved
 * in (StateTask cases 2/3, ActionLambda3, ItemRemover saves `content` as the new order).
 */
public final class Payload {
    public final String key;
    public final List content;
    /** DispatchTask case 2's name for content (the order it saves). */
    public final List items;

    public Payload(String key, List content) {
        this.key = key;
        this.content = content;
        this.items = content;
    }
}
