package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's uncaught-exception handler: writes the crash report to files/crash.txt, which
 * PlayerReporter.uploadCrashReport sends on a later start, then hands the exception on to the
 * handler that was installed before.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;
    private final Context context;

    public CrashReportHandler(Thread.UncaughtExceptionHandler previous, Context context) {
        this.previous = previous;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {
            long uptimeMs = SystemClock.elapsedRealtime() - JsonReporter.appStartElapsed;
            String report = CrashReports.buildCrashReport(e, uptimeMs, 1);
            try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "crash.txt"))) {
                out.write(report.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable ignored) {
            // A report that cannot be written is lost; the crash itself still goes on below.
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
