package unnamed;

/**
 * One category of the provider's get_*_categories answer as ResponseMapper's default kind parses
 * it: the category id, its name (the id when the answer has none) and the parent's id (null for a
 * top-level category). SuspendTask kind 2 reads the ids to drop selections that are gone.
 */
public final class CategoryEntry {
    public final String id;
    public final String name;
    public final String parentId;

    public CategoryEntry(String id, String name, String parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }
}
