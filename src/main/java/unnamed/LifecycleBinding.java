/*
 * Node container that attaches its pending lifecycle delegate when attached and detaches it when
 * detached.
 */
package unnamed;

public final class LifecycleBinding extends NodeContainer
{

    public AttachableNode lifecycle;

    public LifecycleBinding()
    {
    }

    @Override
    public final void onAttached()
    {
        // A delegate whose node is already attached is dropped instead of attached again.
        if (lifecycle == null || ((BaseController)lifecycle).node.isAttached())
            lifecycle = null;
        else
            attachDelegate(lifecycle);
    }

    @Override
    public final void onDetached()
    {
        if (lifecycle != null)
        {
            detachDelegate(lifecycle);
        }
    }
}
