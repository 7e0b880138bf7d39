package unnamed;

/** A mutable reference to the waiter, cleared once it is resumed (LambdaFunction case 3). */
public final class WaiterHolder {
    public Waiter waiter;
}
