package unnamed;

import kotlin.jvm.functions.Function1;

// EnqueueAction's kind 0 (a listener registered on a DownloadManager2 under a label) and the four-value constructor that alone
// made it, moved unchanged: no file builds that kind (DownloadsScreens.kt builds EnqueueAction with the five-value form, kind 1).
final class EnqueueActionCases implements Function1 {

    public final byte kind;

    public final Object owner;

    public final boolean notify;

    public final Object label;

    public final Object callback;

    EnqueueActionCases(DownloadManager2 owner, String label, Function1 callback, boolean notify) {
        kind = 0;
        this.owner = owner;
        this.label = label;
        this.callback = callback;
        this.notify = notify;
    }

    @Override
    public final Object invoke(Object argument) {
        final byte selectedKind = kind;
        final Object callback = this.callback;
        final Object label = this.label;
        final boolean notify = this.notify;
        final Object owner = this.owner;
        switch (selectedKind) {
            case 0: {
                final Function1 scope = (Function1) argument;
                final DownloadManager2 manager = (DownloadManager2) owner;
                final String key = (String) label;
                final Function1 listener = (Function1) callback;
                scope.getClass();
                manager.getClass();
                listener.getClass();
                // put replaces any listener already held under the same key.
                manager.callbacks.put(key, listener);
                if (notify) {
                    // pendingKey changes only when notify is set.
                    manager.pendingKey = key;
                }
                return new Registration(manager, key, listener, (byte) 0);
            }
            default:
                throw new IllegalStateException();
        }
    }
}
