/*
 * Reports a closed channel as a NoSuchElementException with fixed message.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ChannelClosedException extends NoSuchElementException {

    public ChannelClosedException() {

        super("Channel was closed");
    }
}
