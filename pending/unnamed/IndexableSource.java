package unnamed;

/**
 * Adds no members beyond those of Indexable.
 */
public interface IndexableSource
    extends Indexable
{
}
