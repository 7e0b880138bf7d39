package unnamed;

/** An entry TieBreakingComparator orders by id on a tie (only the member it reads; plainest form; not told). */
public class SortEntry {
    public long id;
}
