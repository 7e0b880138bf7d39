// Stand-in for a task media3's analytics collector posts to its handler (the media engine is a
// device here, see ExoPlayerAdapter). Kind 4: the collector is released and forgets its listeners.
package unnamed;

public final class DispatcherTask implements Runnable {
    public final EngineEvents dispatcher;
    public final byte kind;

    public DispatcherTask(EngineEvents dispatcher, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            dispatcher.listeners.clear();
        }
    }
}
