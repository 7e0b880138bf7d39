package unnamed;

import android.content.ClipData;

/** What ClipboardWriter puts on the clipboard: the platform ClipData it stands for. */
public interface ClipPayload {
    ClipData toClipData();
}
