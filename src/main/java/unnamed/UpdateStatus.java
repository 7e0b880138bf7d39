package unnamed;

/** Where the app's update stands, under the name the update row (UpdateChannelContent) casts it to: every UpdateState. */
public interface UpdateStatus {
}
