package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creators of the first commit's snapshot state copies, by kind. Kind 2 restores a
 * MutableIntState from the int it wrote; the other kinds' states are not in the first commit.
 */
public final class IntStateCreator implements Parcelable.Creator {
    public final byte kind;

    public IntStateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        if (kind != 2) {
            throw new UnsupportedOperationException("the state of parcel creator kind " + kind + " is not in the first commit");
        }
        return new MutableIntState(source.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        if (kind != 2) {
            throw new UnsupportedOperationException("the state of parcel creator kind " + kind + " is not in the first commit");
        }
        return new MutableIntState[size];
    }
}
