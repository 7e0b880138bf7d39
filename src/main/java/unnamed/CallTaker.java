package unnamed;

import okhttp3.Call;

/** Takes the HTTP call a source's connection makes while it opens (LiveStreamDataSource::onCall), so the source can cancel it. */
public interface CallTaker {
    void onCall(Call call);
}
