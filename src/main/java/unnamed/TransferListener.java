package unnamed;

/** Told when a data source opens, starts, moves bytes and ends a transfer. */
public interface TransferListener {
    void onTransferInitializing(Object source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(Object source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(Object source, DataSpec dataSpec, boolean isNetwork, int bytes);

    void onTransferEnd(Object source, DataSpec dataSpec, boolean isNetwork);
}
