/*
 * Abstract holder whose setPair hands back the two-element int array made by the no-arg
 * constructor, filled with a valid pair, or null otherwise. Subclasses supply allocation, lookup,
 * selection building and screen-config handling, and getText needs setText to have run first.
 */
package unnamed;

public abstract class RangeHolder
{

    public Object buffer;
    public Object text;

    public RangeHolder()
    {
        buffer = new int[2];
    }

    public abstract int[] allocate(int i);

    /**
     * Every successful call overwrites and returns the same array, so an earlier result changes
     * too; e.g. setPair(3, 5) gives [3, 5] and setPair(4, 4) gives null.
     */
    public int[] setPair(int i, int j)
    {
        if (i >= 0 && j >= 0 && i != j)
        {
            int ai[] = (int[])buffer;
            ai[0] = i;
            ai[1] = j;
            return ai;
        } else
        {
            return null;
        }
    }

    public String getText()
    {
        String s = (String)text;
        // While text is unset, this reports the field as uninitialized and throws instead of
        // returning null.
        if (s == null)
        {
            MediaDownloadUi.throwUninitialized("text");
            throw null;
        } else
        {
            return s;
        }
    }

    public void setText(String s)
    {
        text = s;
    }

    public abstract void apply(ScreenConfig screenconfig);

    public void check(Object obj)
    {
        ListItem item = (ListItem)obj;
    }

    public abstract int[] lookup(int i);

    public abstract SelectionResult build(Capabilities capabilities[], TrackGroups groups, ResourceKey resourcekey, TimelineInfo timeline);

    public abstract void reset(ScreenConfig screenconfig);

    public RangeHolder(int i)
    {
    }
}
