package androidx.webkit.internal;

import android.app.AppOpsManager;

/** Whether the app may manage all files (0 = allowed). */
public final class c {
    /**
     * This needs API 29. The NoThrow variant returns a mode instead of throwing a
     * SecurityException.
     */
    public static int a(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow("android:manage_external_storage", uid, packageName);
    }
}
