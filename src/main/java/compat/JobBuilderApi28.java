package compat;

import android.app.job.JobInfo;

/** Android 9 to 11: the tracker's one-off job is important while the app is in the foreground. */
public final class JobBuilderApi28 {
    public static JobInfo.Builder configure(JobInfo.Builder builder) {
        // This method exists from API 28, so callers must run on 28 or higher.
        return builder.setImportantWhileForeground(true);
    }
}
