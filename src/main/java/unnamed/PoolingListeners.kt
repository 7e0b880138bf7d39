package unnamed

/**
 * ComposeUtils.getViewState(view): the listeners a view keeps under its view_state_tag while it
 * waits to be released from a pool (DispatchTask case 8 removes its callbacks from them on detach).
 */
class PoolingListeners {
    @JvmField val listeners = ArrayList<Any?>()
}
