/*
 * Runs a queued decoder's loop on its own named thread until decodeLoop returns false.
 */
package unnamed;

public final class DecoderThread extends Thread {
    public final QueuedDecoder decoder;

    public DecoderThread(QueuedDecoder simpleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.decoder = simpleDecoder;
    }

    @Override
    public final void run() {
        try {
            while(this.decoder.decodeLoop()) {
            }
        } catch (InterruptedException e) {
            // An interruption ends the thread by rethrowing it wrapped in an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
