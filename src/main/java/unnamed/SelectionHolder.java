package unnamed;

public final class SelectionHolder extends BaseController implements ParentDataResolver {
    public SelectionItem itemOne;
    public SelectionItem itemTwo;
    public SelectionItem itemThree;

    @Override
    public final Object resolve(Object obj) {
        return this;
    }
}
