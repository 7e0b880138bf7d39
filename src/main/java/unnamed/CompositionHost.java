package unnamed;

/** A host of one composition that SwitchTask2 case 20 disposes: prepare, apply content, and its owner. */
public abstract class CompositionHost {
    public final HostOwner owner;

    protected CompositionHost(HostOwner owner) {
        this.owner = owner;
    }

    public abstract void prepare();

    public abstract void apply(Object content);
}
