// Stand-in for media3's wake and wifi lock managers (the media engine is a device here, see ExoPlayerAdapter).
package unnamed;

public final class StayAwake {
    public boolean stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }
}
