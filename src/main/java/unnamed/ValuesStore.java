package unnamed;

/** A store of kept values that enters one composition once (SwitchTask2 case 19). */
public abstract class ValuesStore {
    public boolean disposed;
    public boolean entered;

    public abstract void install();
}
