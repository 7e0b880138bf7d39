/*
 * Snapshot-aware int state for Compose that can also be written to a Parcel. Values live in a
 * chain of IntStateRecord objects headed by firstRecord. Reads resolve the record through
 * SnapshotKt.readable. Writes take an overwritable record under the snapshot lock and report the
 * change through notifyWrite after the lock is released. The boxed getValue and setValue, and the
 * component1 and component2 destructuring pair, all forward to the int accessors.
 */
package unnamed;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends StateObjectImpl implements Parcelable, StateObject, SnapshotMutableState, State {

    public static final Parcelable.Creator<MutableIntState> CREATOR = new IntStateCreator((byte) 2);

    public IntStateRecord firstRecord;

    public MutableIntState(final int value) {
        // The first record is tagged with the id of the snapshot that is current at construction.
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        IntStateRecord firstStateRecord = new IntStateRecord(
                snapshot.getId(),
                value
        );
        // Inside a non-global snapshot, a second record with id 1 and the same value is chained
        // after the first. Snapshots other than the creating one then still find a record to read.
        if (!(snapshot instanceof GlobalSnapshot)) {
            firstStateRecord.setNext$runtime(new IntStateRecord(1L, value));
        }
        this.firstRecord = firstStateRecord;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final StateRecord mergeRecords(final StateRecord previous, final StateRecord current, final StateRecord applied) {
        final IntStateRecord currentRecord = (IntStateRecord) current;
        final IntStateRecord appliedRecord = (IntStateRecord) applied;
        // When the current and applied records hold the same int, the conflict resolves to
        // current; returning null tells the snapshot system that the merge failed.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        } else {
            return null;
        }
    }

    @Override
    public final void prependStateRecord(final StateRecord value) {
        // The snapshot runtime calls this to install a new head of the record chain; the cast
        // requires an IntStateRecord.
        this.firstRecord = (IntStateRecord) value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        // Reports structural equality, while setIntValue itself only compares the two ints with
        // !=.
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public Object getValue() {
        return this.getIntValue();
    }

    public final int getIntValue() {
        // readable picks the record valid in the current snapshot and records the read for
        // observers.
        return ((IntStateRecord) SnapshotKt.readable(this.firstRecord, this)).value;
    }

    public final void setIntValue(final int newValue) {
        // Nothing is written when the value is unchanged, so setting 5 over 5 raises no write
        // notification.
        IntStateRecord current = (IntStateRecord) SnapshotKt.current(this.firstRecord);
        if (current.value != newValue) {
            IntStateRecord first = this.firstRecord;
            Snapshot snap;
            // overwritableRecord is called under the global lock so that choosing or creating the
            // writable record and storing the value happen together; notifyWrite runs after the
            // lock is released.
            synchronized (SnapshotKt.getLock()) {
                snap = SnapshotKt.currentSnapshot();
                IntStateRecord record = (IntStateRecord) SnapshotKt.overwritableRecord(
                        first,
                        this,
                        snap,
                        current
                );
                record.value = newValue;
            }
            SnapshotKt.notifyWrite(snap, this);
        }
    }

    @Override
    public void setValue(final Object value) {
        // The value must be a Number, otherwise ClassCastException is thrown; intValue truncates,
        // so 2.9 is stored as 2.
        this.setIntValue(((Number) value).intValue());
    }

    @Override
    public final String toString() {
        return Strings.format(
                ((IntStateRecord) SnapshotKt.current(this.firstRecord)).value,
                this.hashCode(),
                "MutableIntState(value=",
                ")@"
        );
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Only the current int is written to the parcel.
        dest.writeInt(this.getIntValue());
    }

    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        // Returns a setter that goes through setValue and yields Unit, so destructuring gives a
        // value and setter pair.
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
