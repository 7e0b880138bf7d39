package unnamed;

/** Told, on the decoder's executor, when an output is ready and when an input buffer is free again. */
public interface DecoderListener {
    void onOutputBufferAvailable();

    void onInputBufferAvailable();
}
