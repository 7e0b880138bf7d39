/*
 * Parcelable pair of an activity result code and an optional Intent. writeToParcel stores the
 * code, then a presence flag, then the Intent. CREATOR, set once in the static block, supplies the
 * reader, which must consume the values in that same order.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public final int resultCode;
    public final Intent data;
    public static final Creator<ActivityResult> CREATOR;

    /**
     * The argument order is data first, then resultCode.
     */
    public ActivityResult(final Intent data, final int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final Intent getData() {
        return this.data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        final int code = this.resultCode;
        // Maps -1 to RESULT_OK and 0 to RESULT_CANCELED, the Android Activity constants; any other
        // code, for example 5, prints as its number.
        final String codeText = (code != -1) ? ((code != 0) ? String.valueOf(code) : "RESULT_CANCELED") : "RESULT_OK";
        final Intent data = this.data;
        return "ActivityResult{resultCode=" + codeText + ", data=" + data + '}';
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(this.resultCode);
        final Intent data = this.data;
        // The flag lets a null Intent round-trip: 0 means nothing follows, and 1 means the
        // Intent's own parcel data follows.
        final int hasData = (data == null) ? 0 : 1;
        parcel.writeInt(hasData);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }

    static {
        CREATOR = new ActivityResultCreator((byte) 0);
    }
}
