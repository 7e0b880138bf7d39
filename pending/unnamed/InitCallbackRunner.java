/*
 * Copies a list of init callbacks at construction and, when run, does one of two things chosen by
 * a mode byte: it marks each callback done, setting its state to true and its holder's result to a
 * new successful InitResult, or it sets each holder's result to ContentWriter.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final byte byteCode;
    public final ArrayList callbacks;

    public InitCallbackRunner(List initCallbacks, int method, Throwable errorCode) {
        ComposeUtilsKt.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        // The callbacks are copied into a new list, so later changes to the caller's list don't
        // change which callbacks run.
        this.callbacks = new ArrayList(initCallbacks);
        // Only the low 8 bits of method are kept, so 1 and 257 both select the success path in
        // run.
        this.byteCode = (byte) method;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = 0;
        ArrayList callbackList = this.callbacks;
        int size = callbackList.size();
        int mode = this.byteCode;
        // Any mode other than 1 takes the reset path.
        if (mode != 1) {
            while (i < size) {
                ((InitCallback) callbackList.get(i)).holder.result = ContentWriter.EMPTY;
                i++;
            }
            return;
        }
        for (int index = 0; index < size; index++) {
            InitCallback initCallback = (InitCallback) callbackList.get(index);
            initCallback.state.setValue(Boolean.TRUE);
            initCallback.holder.result = new InitResult(true);
        }
    }
}
