/*
 * Index-addressed slots that grow on demand. Reads past the end return null, and writes past the
 * end replace the array with a larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int size) {
        this.array = new AtomicReferenceArray<Object>(size);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object getSlot(int index) {
        AtomicReferenceArray<Object> currentArray = this.array;
      Object slot;
      if (index < currentArray.length()) {
         slot = currentArray.get(index);
      } else {
         slot = null;
      }
      return slot;
    }

    public final void setSlot(int index, Object value) {
        AtomicReferenceArray<Object> currentArray = this.array;
        int currentLength = currentArray.length();

        if (index < currentLength) {
            currentArray.set(index, value);
        } else {
            // Grows to the larger of double the length or index + 1. Length 4 with index 5 gives
            // 8, index 10 gives 11, and length 0 gives index + 1.
            int newLength = currentLength * 2;
            if (index + 1 >= newLength) {
                newLength = index + 1;
            }

            AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<Object>(newLength);

            for(int i = 0; i < currentLength; ++i) {
                newArray.set(i, currentArray.get(i));
            }

            newArray.set(index, value);
            // The new array is filled completely before it is published through the volatile
            // field.
            this.array = newArray;
        }

    }
}
