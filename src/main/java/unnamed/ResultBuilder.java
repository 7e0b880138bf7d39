package unnamed;

public final class ResultBuilder extends ArrayBuilder {
    public final ArrayImmutableList buildResult() {
        // This is set before the elements array is shared with the returned list.
        this.copyOnWrite = true;
        return ImmutableLists.fromArray(this.size, this.elements);
    }

    /** Second name of buildResult(), as the list's callers call it. */
    public final ArrayImmutableList build() {
        return buildResult();
    }

    public ResultBuilder(int i) {
        super(i);
    }
}
