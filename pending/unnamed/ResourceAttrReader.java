/*
 * Combines an indexed binary min-heap with TypedArray attribute readers. insert and swap keep long
 * keys ordered, with indexes mapping each heap position to a stable slot handle and slots mapping
 * each handle back to its position. Unused slots form a free list that starts at freeHead.
 * loadFloat and loadComplexColor read a value only when the XmlPullParser held in keys has the
 * named android attribute. Each then ORs the array's changing configurations into size through
 * addChangingConfigurations.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class ResourceAttrReader {
    public int size;
    /**
     * indexes[p] is the slot handle of the key at heap position p.
     */
    public int[] indexes;
    public int freeHead;
    public Object keys;
    /**
     * For a live handle h, slots[h] is the heap position of its key; for a free handle, it is the
     * next free handle.
     */
    public Object slots;

    /**
     * Returns the new key's slot handle. Because swap updates slots, the handle still locates the
     * key after it moves.
     */
    public int insert(long value) {
        int needed = this.size + 1;
        long[] oldKeys = (long[]) this.keys;
        // keys and indexes are grown together to the same doubled length, so every heap position
        // has room in both.
        if (needed > oldKeys.length) {
            long[] grownKeys = new long[oldKeys.length * 2];
            int[] grownIndexes = new int[grownKeys.length];
            ArrayUtils.copyLongs(oldKeys, grownKeys, 0, 0, oldKeys.length);
            ArrayUtils.copyInts(0, 0, 14, this.indexes, grownIndexes);
            this.keys = grownKeys;
            this.indexes = grownIndexes;
        }
        int position = this.size;
        this.size = position + 1;
        int[] slotArray = (int[]) this.slots;
        if (this.freeHead >= slotArray.length) {
            int[] grownSlots = new int[slotArray.length * 2];
            // Each free slot points to the next one.
            for (int k = 0; k < grownSlots.length; k++) {
                grownSlots[k] = k + 1;
            }
            ArrayUtils.copyInts(0, 0, 14, (int[]) this.slots, grownSlots);
            slotArray = grownSlots;
            this.slots = grownSlots;
        }
        // Takes the head of the free list, advances freeHead to the handle it pointed to, and
        // links the handle and the position both ways.
        int slot = this.freeHead;
        this.freeHead = slotArray[slot];
        ((long[]) this.keys)[position] = value;
        this.indexes[position] = slot;
        slotArray[slot] = position;
        // Sift up to restore the min-heap order.
        while (position > 0) {
            // The parent of position p is ((p + 1) >> 1) - 1, which equals (p - 1) / 2. Both
            // position 3 and position 4 give parent 1.
            int parent = ((position + 1) >> 1) - 1;
            // Sifting stops as soon as the parent is not larger, so equal keys are never swapped.
            if (MediaDownloadUi.compareLongs(((long[]) this.keys)[parent], value) <= 0) {
                break;
            }
            swap(parent, position);
            position = parent;
        }
        return slot;
    }

    public TimeoutQueue loadComplexColor(TypedArray typedArray, Resources.Theme theme, String str, int i) {
        TimeoutQueue timeoutQueue;
        if (AttributeUtils.hasAndroidAttribute((XmlPullParser) this.keys, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int type = typedValue.type;
            // Types 28 through 31 keep the raw typedValue.data. Any other type is inflated from
            // its resource id, and a failed or null inflation falls back to new TimeoutQueue(0,
            // null), the same result as an absent attribute.
            if (type < 28 || type > 31) {
                Resources resources = typedArray.getResources();
                int resourceId = typedArray.getResourceId(i, 0);
                try {
                    timeoutQueue = TimeoutQueue.inflate(resources, resourceId, theme);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                    timeoutQueue = null;
                }
                if (timeoutQueue == null) {
                    timeoutQueue = new TimeoutQueue(0, (Object) null);
                }
            } else {
                timeoutQueue = new TimeoutQueue(typedValue.data, (Object) null);
            }
        } else {
            timeoutQueue = new TimeoutQueue(0, (Object) null);
        }
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return timeoutQueue;
    }

    public float loadFloat(TypedArray typedArray, String str, int i, float f) {
        if (AttributeUtils.hasAndroidAttribute((XmlPullParser) this.keys, str)) {
            // When the attribute is absent, the caller's default is returned unchanged.
            f = typedArray.getFloat(i, f);
        }
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return f;
    }

    public void swap(int first, int second) {
        long[] keyArray = (long[]) this.keys;
        int[] indexArray = this.indexes;
        int[] slotArray = (int[]) this.slots;
        long key = keyArray[first];
        keyArray[first] = keyArray[second];
        keyArray[second] = key;
        int index = indexArray[first];
        indexArray[first] = indexArray[second];
        indexArray[second] = index;
        // After keys and handles are exchanged, each handle's slots entry is pointed at its new
        // position, so handle lookups stay correct.
        slotArray[indexArray[first]] = first;
        slotArray[indexArray[second]] = second;
    }

    public void addChangingConfigurations(int i) {
        // ORs the given flags into size, so passing the same flags twice changes nothing more.
        this.size = i | this.size;
    }
}
