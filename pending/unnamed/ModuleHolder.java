package unnamed;

public abstract class ModuleHolder implements ObservableState {
    /**
     * Created once, when the class is initialised.
     */
    public static final Colors defaults = SearchHelpers.createStateHolder(new DefaultValueLambda(0));
}
