package app.network;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage-permission helpers: whether the app may read and write shared storage, and the system
 * pages that grant it. (The decompiled callers name these kotlin.jvm.internal.p_2 l/m, c and L;
 * Robolectric loads kotlin.* classes outside its sandbox, so they live here.)
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** From Android R all-files access, before it the storage runtime permissions. */
    public static boolean isStorageGranted(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later the storage runtime permissions are not checked at all.
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        // Both read and write must be granted; either one alone gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        // Also false before the first request and after a permanent denial, so this alone cannot
        // tell those cases apart.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /** Opens the app's settings page, where a permission denied for good can still be granted. */
    public static void openAppSettings(Activity activity, int requestCode) {
        // The package URI opens this app's details page rather than the list of all apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the all-files access page of this app (request 273). */
    public static void requestAllFilesAccess(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, 273);
        } catch (Exception e) {
            // If no activity takes the per-app page, the general all-files list opens instead with
            // the same request code 273, so the result handler sees one code either way.
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 273);
        }
    }
}
