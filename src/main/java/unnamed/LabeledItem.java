package unnamed;

/** Something shown as its quoted label and a detail (TypedFunctionSwitch kind 15: "'label' detail"). */
public interface LabeledItem {
    String label();

    Object detail();
}
