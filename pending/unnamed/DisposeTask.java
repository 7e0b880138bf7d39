/*
 * Deferred cleanup action: the byte kind picks what dispose does, and target and payload are cast
 * to the types that kind expects. Kinds 0 to 5 close or release a resource or registry, detach a
 * watcher, unregister from a pending sender, release a session token, remove a surface listener,
 * or drop a child scope. Every other kind value removes a scope entry's key. Both fields are plain
 * Object, so one class serves all of these.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DisposeTask implements DisposeHandle {
    public final byte kind;
    public final Object target;
    public final Object payload;

    /**
     * Argument order differs from field order: target, then payload, then kind.
     */
    public DisposeTask(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        // Each case casts without checking, so a target or payload of the wrong type for its kind
        // throws ClassCastException here.
        switch (kind) {
            case 0:
                {
                    CloseTarget closeTarget = (CloseTarget) target;
                    ResourceOwner owner = (ResourceOwner) payload;
                    // The resource branch takes priority: the owner's resource is released and the
                    // registry is left untouched.
                    if (closeTarget.resource != null) {
                        owner.resource.release();
                    } else if (closeTarget.scope != null) {
                        // Close every registered closeable, then clear the remaining entries
                        CloseableRegistry registry = owner.registry;
                        ArrayList entries = registry.entries;
                        CopyOnWriteArrayList closeables = registry.closeables;
                        Iterator iterator = closeables.iterator();
                        iterator.getClass();
                        while (iterator.hasNext()) {
                            CloseHelper.closeSafely((AutoCloseable) iterator.next());
                        }
                        // Cleared only after every closeable was closed, so a second dispose finds
                        // nothing left to close.
                        closeables.clear();
                        // The size is read once before the loop, and each entry clears itself
                        // before the list itself is emptied.
                        int size = entries.size();
                        int i = 0;
                        while (i < size) {
                            Object entry = entries.get(i);
                            i++;
                            ((RegistryEntry) entry).clear();
                        }
                        entries.clear();
                    } else {
                        // Reached when the target has neither a resource nor a scope.
                        Failures.fail("Unreachable");
                    }
                    return;
                }
            case 1:
                {
                    WatcherBinding binding = (WatcherBinding) target;
                    ChangeWatcher watcher = (ChangeWatcher) payload;
                    binding.host.detach(watcher);
                    return;
                }
            case 2:
                ((PendingSender) target).pending.unregister(payload);
                return;
            case 3:
                ((SessionHolder) target).session().release((SessionToken) payload);
                return;
            case 4:
                {
                    SurfaceListener listener = (SurfaceListener) target;
                    // Only this kind tolerates nulls: a null listener or surface makes dispose do
                    // nothing.
                    if (listener != null) {
                        PlayerSurface surface = (PlayerSurface) payload;
                        if (surface != null) {
                            ((DefaultPlayerSurface) surface).removeListener(listener);
                        }
                    }
                    return;
                }
            case 5:
                {
                    ScopeNode node = (ScopeNodeImpl) target;
                    ScopeNodeImpl child = (ScopeNodeImpl) payload;
                    node.childScopes.remove(child);
                    return;
                }
            default:
                {
                    ScopeNode node = (ScopeNodeImpl) target;
                    // The entry's value is read at dispose time, not when the task was built; a
                    // null value leaves registeredKeys unchanged.
                    ScopeValue value = (ScopeValue) ((ScopeEntry) payload).current.getValue();
                    if (value != null) {
                        ScopeKey key = value.key;
                        node.registeredKeys.remove(key);
                    }
                    return;
                }
        }
    }
}
