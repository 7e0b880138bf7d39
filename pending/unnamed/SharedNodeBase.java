/*
 * Abstract base node that is both a BaseController and a KeyedNode, sharing one static
 * ResolutionHelper.
 */
package unnamed;

public abstract class SharedNodeBase extends BaseController implements KeyedNode
{
    public static final ResolutionHelper marker;

    static {
        marker = new ResolutionHelper((byte) 1);
    }
}
