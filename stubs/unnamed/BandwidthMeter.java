// Stand-in for media3's bandwidth meter (the media engine is a device here, see ExoPlayerAdapter):
// transfers are counted as samples of 64 KiB, as the app reads them.
package unnamed;

public final class BandwidthMeter {
    public int sampleCount;
    public long bytesTransferred;

    public synchronized void onBytesTransferred(long bytes) {
        bytesTransferred += bytes;
        sampleCount = (int) (bytesTransferred / 65536L);
    }

    public synchronized void reset() {
        bytesTransferred = 0L;
        sampleCount = 0;
    }
}
