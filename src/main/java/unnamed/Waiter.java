package unnamed;

/** A suspended waiter that is resumed with a value (WaiterHolder.waiter, LambdaFunction case 3). */
public interface Waiter {
    void resume(Object value);
}
