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
 * Path helpers under an obfuscated name: s the file name, B whether the path or a parent is in the
 * set, u the MIME type by extension ("" when unknown), q the screen size, E the network type.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static String s(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean B(String path, Set<String> paths) {
        for (String included : paths) {
            if (path.equals(included) || path.startsWith(included + "/")) {
                return true;
            }
        }
        return false;
    }

    /** The screen's width and height in pixels. */
    public static int[] q(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /** The network in use: "WIFI", the mobile generation "2G" to "5G", or "NULL" without one. */
    public static String E(Context context, TelephonyManager telephony, ConnectivityManager connectivity) {
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NULL";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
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

    public static String u(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        return type == null ? "" : type;
    }
}
