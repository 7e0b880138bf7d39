/*
 * Runnable holding one byte; run only copies that byte into a local and has no other effect.
 */
package unnamed;

public final class ByteTask implements Runnable {
    public final byte value;

    public ByteTask(byte v) {
        this.value = v;
    }

    private final void noOpFirst() {
    }

    private final void noOpSecond() {
    }

    @Override
    public final void run() {
        byte value = this.value;
    }
}
