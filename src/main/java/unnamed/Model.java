package unnamed;

/** A value with its result (SwitchTask2 case 17). */
public final class Model {
    public Object result;
}
