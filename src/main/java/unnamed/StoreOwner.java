package unnamed;

/** Holds the values store that SwitchTask2 case 19 installs. */
public final class StoreOwner {
    /** The holder of the store. */
    public static final class StoreHolder {
        public Object store;
    }

    public final StoreHolder holder = new StoreHolder();
}
