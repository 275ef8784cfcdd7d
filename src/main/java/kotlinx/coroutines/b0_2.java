package kotlinx.coroutines;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Set;

/**
 * Path, screen and network helpers under an obfuscated class name: the file name, whether the path
 * or a parent is in a set, the MIME type by extension ("" when unknown), the screen size and the
 * network type.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static String getFilenameFromPath(String path) {
        // A path without '/' is returned whole; a trailing '/' gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean isThisOrParentIncluded(String path, Set<String> paths) {
        for (String included : paths) {
            // The "/" suffix keeps "/a/b" from matching "/a/bc". An empty set gives false.
            if (path.equals(included) || path.startsWith(included + "/")) {
                return true;
            }
        }
        return false;
    }

    /** The screen's width and height in pixels. */
    public static int[] screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // These follow the current orientation, so width and height swap on rotation.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** The network in use: "WIFI", the mobile generation "2G" to "5G", or "NULL" without one. */
    public static String networkType(Context context, TelephonyManager telephony, ConnectivityManager connectivity) {
        // A null manager counts as no network.
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NULL";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Every connected type other than Wi-Fi reaches this switch, and any subtype not listed,
        // unknown ones included, reports "3G".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "3G";
        }
    }

    public static String mimeType(String path) {
        // getFileExtensionFromUrl gives "" for some names, such as ones with spaces; the
        // name-based guess then applies.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        return type == null ? "" : type;
    }
}
