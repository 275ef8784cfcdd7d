package kotlin.jvm.internal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Storage-permission helpers the code calls under obfuscated names (gap-map "Obfuscated helpers"):
 * m storage access granted, c open the app's settings (the permission can no longer be asked
 * for), L ask for all-files access.
 */
public final class p_2 {
    private p_2() {
    }

    public static boolean m(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void c(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void L(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, 273);
        } catch (Exception e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 273);
        }
    }

    /** InMobi request extras for a mediated bid: the publisher's string extras plus the protocol ("tp"). */
    public static InMobiExtras g(Context context, String protocol, Bundle mediationExtras) {
        HashMap<String, String> extras = new HashMap<>();
        String keywords = null;
        if (mediationExtras != null) {
            for (String key : mediationExtras.keySet()) {
                Object value = mediationExtras.get(key);
                if (value instanceof String) {
                    extras.put(key, (String) value);
                }
            }
            keywords = mediationExtras.getString("keywords");
        }
        extras.put("tp", protocol);
        return new InMobiExtras(extras, keywords);
    }

    public static final class InMobiExtras {
        public final HashMap<String, String> extras;
        public final String keywords;

        InMobiExtras(HashMap<String, String> extras, String keywords) {
            this.extras = extras;
            this.keywords = keywords;
        }
    }
}
