/*
 * Interrupted-IO exception carrying the fixed message "extra guide stopped".
 */
package unnamed;

import java.io.InterruptedIOException;

public final class ExtraGuideStoppedException extends InterruptedIOException
{

    public ExtraGuideStoppedException()
    {
        super("extra guide stopped");
    }
}
