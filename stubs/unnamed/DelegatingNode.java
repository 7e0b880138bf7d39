package unnamed;

/**
 * Stand-in for Compose UI's DelegatingNode (internal to the served runtime) as the first commit's
 * copies of its tree walks read it: a node whose delegates start at {@link #delegate} and are
 * linked through their {@code child} field.
 */
public abstract class DelegatingNode extends BaseController {
    public BaseController delegate;
}
