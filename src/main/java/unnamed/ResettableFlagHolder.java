package unnamed;

/** Holds a value (SwitchTask2 case 24). */
public final class ResettableFlagHolder {
    public Object value;
}
