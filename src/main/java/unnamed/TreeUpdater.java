/*
 * Keeps a tree of PendingUpdate entries under rootNode, each wrapping a controller, built from the
 * paths passed to updateNodes. dispatchEvent sends an event through the root and then to each
 * top-level entry in two passes. While it runs, isDispatching makes remove and invalidate record
 * their work in flags and deferredRemovals, and dispatchEvent applies that work after the passes.
 * updateNodes also groups the entries it touches by timestamp in buckets.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;
import java.util.List;

/**
 * Keeps a tree of {@link PendingUpdate}s mirrored from controller paths. Removals,
 * invalidations and cleanups requested while an event is being dispatched are deferred and
 * applied once the dispatch has finished.
 */
public final class TreeUpdater {
    public boolean isDispatching;
    public boolean hasDeferredRecompute;
    public boolean hasDeferredCleanup;
    public boolean hasDeferredRemovals;
    public final NodeCoordinates owner;
    /**
     * Controllers whose removal was requested during a dispatch, in request order.
     */
    public final NodeStack deferredRemovals;
    public final LayerHolder rootNode;
    /**
     * Keyed by the timestamp given to updateNodes and emptied at the end of every updateNodes
     * call.
     */
    public final MutableLongObjectMap buckets;

    public TreeUpdater(NodeCoordinates owner) {
        this.owner = owner;
        this.deferredRemovals = new NodeStack();
        this.rootNode = new LayerHolder();
        this.buckets = new MutableLongObjectMap(10);
    }

    /**
     * Walks nodes as a path from the root, reusing matching children while matches keep being
     * found and appending new entries after the first miss. Example: with a tree A→B and nodes [A,
     * B, C], A and B are reused with their timers restarted, and C is added under B. Detached
     * controllers are skipped without moving the parent.
     */
    public final void updateNodes(long j, List nodes, boolean recordBuckets) {
        int size = nodes.size();
        LayerHolder parent;
        LayerHolder root = parent = this.rootNode;
        // Stays true while the path still follows existing children of the tree.
        boolean searching = true;
        int index = 0;
        MutableLongObjectMap buckets;
        while (true) {
            buckets = this.buckets;
            if (index >= size) {
                break;
            }
            BaseController baseController = (BaseController) nodes.get(index);
            if (baseController.isAttached()) {
                // Every attached controller gets a new SwitchTask bound to this updater, whether
                // or not its entry already exists.
                baseController.pendingTask = new SwitchTask(this, baseController, (byte) 12);
                PendingUpdate pendingUpdate;
                found: {
                    if (searching) {
                        NodeVector nodeVector = parent.nodes;
                        Object[] elementData = nodeVector.elements;
                        int count = nodeVector.size;
                        int k = 0;
                        Object match;
                        while (true) {
                            if (k >= count) {
                                match = null;
                                break;
                            }
                            match = elementData[k];
                            if (((PendingUpdate) match).node.equals(baseController)) {
                                break;
                            }
                            k++;
                        }
                        pendingUpdate = (PendingUpdate) match;
                        if (pendingUpdate != null) {
                            // An existing entry is marked scheduled and its timer restarted at j.
                            pendingUpdate.isScheduled = true;
                            pendingUpdate.timer.start(j);
                            if (recordBuckets) {
                                Object bucket = buckets.get(j);
                                if (bucket == null) {
                                    bucket = new NodeStack();
                                    buckets.put(j, bucket);
                                }
                                ((NodeStack) bucket).add(pendingUpdate);
                            }
                            break found;
                        }
                        // From here on the parent is always a freshly created entry, so no further
                        // search is made.
                        searching = false;
                    }
                    pendingUpdate = new PendingUpdate(baseController);
                    pendingUpdate.timer.start(j);
                    // Every put in this call uses the key j.
                    if (recordBuckets) {
                        Object bucket = buckets.get(j);
                        if (bucket == null) {
                            bucket = new NodeStack();
                            buckets.put(j, bucket);
                        }
                        ((NodeStack) bucket).add(pendingUpdate);
                    }
                    parent.nodes.add(pendingUpdate);
                }
                parent = pendingUpdate;
            }
            index++;
        }
        if (recordBuckets) {
            long[] keys = buckets.keys;
            Object[] values = buckets.values;
            long[] metadata = buckets.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // Visit every occupied slot of the map, eight control bytes per group.
                int group = 0;
                while (true) {
                    long slotBits = metadata[group];
                    // Groups that hold no occupied slot are skipped.
                    if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                        // Each group has 8 slots except the last, where ~(group - lastGroup) >>>
                        // 31 is 1, so slotCount is 8 - 1 = 7 and the loop then ends.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128 marks an occupied slot; shifting by 8 moves
                            // to the next slot's byte.
                            if ((0xffL & slotBits) < 128L) {
                                int entry = (group << 3) + slot;
                                long key = keys[entry];
                                NodeStack bucket = (NodeStack) values[entry];
                                NodeVector rootNodes = root.nodes;
                                Object[] elementData = rootNodes.elements;
                                int count = rootNodes.size;
                                for (int k = 0; k < count; k++) {
                                    ((PendingUpdate) elementData[k]).applyOffsets(key, bucket);
                                }
                            }
                            slotBits >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        buckets.clear();
    }

    /**
     * Returns false without touching any flag when the root rejects the event; otherwise returns
     * true if any top-level entry reported handling it in either pass.
     */
    public final boolean dispatchEvent(DispatchEvent event, boolean pass) {
        LayerHolder node2 = this.rootNode;
        NodeVector nodes2 = node2.nodes;
        if (!node2.dispatchToRoot(event.timestamp, this.owner, event, pass)) {
            return false;
        }
        boolean result = true;
        this.isDispatching = true;
        Object[] elements = nodes2.elements;
        int size = nodes2.size;
        boolean dispatched = false;
        for (int i = 0; i < size; i++) {
            // The call comes before the OR, so every entry sees the event even after an earlier
            // one has returned true.
            dispatched = ((PendingUpdate) elements[i]).dispatchEvent(event, pass) || dispatched;
        }
        Object[] pendingElements = nodes2.elements;
        int pendingSize = nodes2.size;
        boolean dispatchedPending = false;
        for (int i = 0; i < pendingSize; i++) {
            dispatchedPending = ((PendingUpdate) pendingElements[i]).dispatchPending(event) || dispatchedPending;
        }
        node2.clearDispatch(event);
        if (!dispatchedPending && !dispatched) {
            result = false;
        }
        // isDispatching is cleared before the deferred work runs, so remove and invalidate below
        // act at once instead of deferring again. The order is removals, then invalidation, then
        // clearing the top-level entries.
        this.isDispatching = false;
        if (this.hasDeferredRemovals) {
            this.hasDeferredRemovals = false;
            NodeStack nodeStack = this.deferredRemovals;
            int count = nodeStack.size;
            for (int i = 0; i < count; i++) {
                remove((BaseController) nodeStack.get(i));
            }
            nodeStack.clear();
        }
        if (this.hasDeferredRecompute) {
            this.hasDeferredRecompute = false;
            invalidate();
        }
        if (this.hasDeferredCleanup) {
            this.hasDeferredCleanup = false;
            node2.nodes.clear();
        }
        return result;
    }

    /**
     * During a dispatch only a flag is set. Otherwise every top-level entry is invalidated and the
     * top-level list is cleared, unless hasDeferredCleanup is set, in which case the entries stay
     * until a dispatch finishes.
     */
    public final void invalidate() {
        if (this.isDispatching) {
            this.hasDeferredRecompute = true;
            return;
        }
        LayerHolder layerHolder = this.rootNode;
        NodeVector nodeVector = layerHolder.nodes;
        Object[] obj = nodeVector.elements;
        int size = nodeVector.size;
        for (int i = 0; i < size; i++) {
            ((PendingUpdate) obj[i]).invalidate();
        }
        if (this.hasDeferredCleanup) {
            this.hasDeferredCleanup = true;
            return;
        }
        layerHolder.nodes.clear();
    }

    /**
     * During a dispatch the controller is only queued. Otherwise the search starts at rootNode
     * using its own stack, and each matching entry is removed from its parent and invalidated.
     */
    public final void remove(BaseController baseController) {
        if (this.isDispatching) {
            this.hasDeferredRemovals = true;
            this.deferredRemovals.add(baseController);
            return;
        }
        LayerHolder layerHolder2 = this.rootNode;
        NodeStack nodeStack = layerHolder2.stack;
        nodeStack.clear();
        nodeStack.add(layerHolder2);
        while (nodeStack.isNotEmpty()) {
            LayerHolder holder = (LayerHolder) nodeStack.getAt(nodeStack.size - 1);
            int i = 0;
            while (true) {
                NodeVector nodeVector = holder.nodes;
                if (i >= nodeVector.size) {
                    break;
                }
                PendingUpdate pendingUpdate = (PendingUpdate) nodeVector.elements[i];
                if (pendingUpdate.node.equals(baseController)) {
                    holder.nodes.remove(pendingUpdate);
                    pendingUpdate.invalidate();
                    // i is not advanced after a removal, because the next child has moved into
                    // slot i.
                    continue;
                }
                // A PendingUpdate is itself a LayerHolder, so its children are searched once it is
                // on top of the stack.
                nodeStack.add(pendingUpdate);
                i++;
            }
        }
    }
}
