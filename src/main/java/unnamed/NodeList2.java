package unnamed;

/** The list a KeyedValueHolder reads its value from once. */
public class NodeList2 {
    public ValueWrapper currentValue;
}
