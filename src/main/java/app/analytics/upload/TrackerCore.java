/*
 * Builds the property map attached to analytics events. The constructor gathers values that stay
 * fixed for the process into commonProperties: process name, OS version, manufacturer, model,
 * screen size and app version. It also obtains a device id, makes sure two lock files exist in
 * app-private storage, wraps each in a w_2, and hands the backlog one to the f_2 uploader.
 * collectProperties copies that map, adds device id, language, network type, time-zone offset and
 * carrier, then the caller's extras. The static helpers turn maps, collections, arrays and dates
 * into org.json values recursively, formatting dates with the given SimpleDateFormat.
 */
package app.analytics.upload;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import coil.decode.u_2;

import com.facebook.f_2;
import com.google.common.reflect.w_2;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlinx.coroutines.b0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import binding.LinearBinding;

public final class TrackerCore {
    public static TrackerCore instance;
    public final f_2 uploader;
    public final cn.thinkingdata.tga.javasdk.a_2 sdkClient;
    public final w_2 backlogLock;
    public final w_2 uploadLock;
    public final ArrayList pendingEvents;
    public final Context context;
    /**
     * Filled once in the constructor; collectProperties works on a copy, so per-call values never
     * land here.
     */
    public final HashMap commonProperties;
    public TrackerSession sessionInfo;
    /**
     * Filled lazily by ensureDeviceId and stays empty while u_2.d0 yields nothing.
     */
    public String deviceId;

    public TrackerCore(final Context context) {
        final int i = 18;
        final cn.thinkingdata.tga.javasdk.a_2 callback = new cn.thinkingdata.tga.javasdk.a_2(new LinearBinding(this, i));
        this.context = context;
        this.sdkClient = callback;
        HashMap properties = androidx.constraintlayout.core.motion.a_2.o("#os", "Android");
        String packageName = "";
        // From API 28 the name comes from Application.getProcessName; earlier versions scan the
        // running processes for the entry whose pid matches this one. If none matches or the
        // lookup throws, the value stays "". In a secondary process this is the process name, not
        // the bare package name.
        if (Build.VERSION.SDK_INT >= 28) {
            packageName = Application.getProcessName();
        } else {
            try {
                final int pid = android.os.Process.myPid();
                final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
                    if (infos != null) {
                        for (ActivityManager.RunningAppProcessInfo processInfo : infos) {
                            if ((processInfo != null) && (processInfo.pid == pid)) {
                                packageName = processInfo.processName;
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        properties.put("#bundle_id", packageName);
        properties.put("#os_version", Build.VERSION.RELEASE);
        properties.put("#manufacturer", Build.MANUFACTURER);
        properties.put("#device_model", Build.MODEL);
        {
            // Index 0 is read as the width and index 1 as the height.
            final int[] screenSize = b0_2.screenSize(context);
            properties.put("#screen_width", Integer.valueOf(screenSize[0]));
            properties.put("#screen_height", Integer.valueOf(screenSize[1]));
        }
        // If the package lookup throws, appVersion stays null, and null is still stored under
        // "#app_version".
        String appVersion = null;
        try {
            final PackageManager pkgMgr = context.getPackageManager();
            final PackageInfo pkgInfo = pkgMgr.getPackageInfo(context.getPackageName(), 0);
            appVersion = pkgInfo.versionName;
        } catch (Throwable ignored) {
        }
        properties.put("#app_version", appVersion);
        this.commonProperties = properties;

        // Tried once here; collectProperties tries again on each call while the id is still empty.
        this.ensureDeviceId();

        {
            // Each lock file is created if missing; a creation failure is only logged, and the w_2
            // is still built from the path.
            File lockFile = context.getFileStreamPath("td_backlog.lock");
            if (!lockFile.exists()) {
                try {
                    lockFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            this.backlogLock = new w_2(lockFile);
        }

        {
            File lockFile = context.getFileStreamPath("td_event_uploader.lock");
            if (!lockFile.exists()) {
                try {
                    lockFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            this.uploadLock = new w_2(lockFile);
        }
        // Only the backlog lock goes to f_2; uploadLock stays on this object.
        this.uploader = new f_2(this.context, this.backlogLock);
        this.pendingEvents = new ArrayList();
    }

    /**
     * Appends one value, converted by first match: a Date becomes its formatted string and a Map
     * becomes a JSONObject. A Collection or any array becomes a nested JSONArray built element by
     * element. Anything else goes through JSONObject.wrap, which turns null into JSONObject.NULL.
     * Example: a List holding a Date and new int[]{1, 2} yields ["<formatted date>", [1, 2]].
     */
    public static void appendJsonValue(final JSONArray array, final Object value, final SimpleDateFormat format) {
        if (value instanceof Date) {
            array.put(format.format(value));
        } else if (value instanceof Map) {
            array.put(mapToJson((Map) value, format));
        } else if (value instanceof Collection) {
            Collection collection = (Collection) value;
            final JSONArray nested = new JSONArray();
            for (Object item : collection) {
                appendJsonValue(nested, item, format);
            }
            array.put(nested);
        } else {
            // The isArray check also catches primitive arrays such as int[], which are neither
            // Collections nor Maps.
            boolean isArray = value != null && value.getClass().isArray();
            if (isArray) {
                array.put(arrayToJson(value, format));
            } else {
                array.put(JSONObject.wrap(value));
            }
        }
    }

    /**
     * java.lang.reflect.Array reads any array type and boxes primitive elements, so one loop
     * handles int[], String[] and the rest.
     */
    public static JSONArray arrayToJson(final Object array, final SimpleDateFormat format) {
        JSONArray result = new JSONArray();
        for (int len = Array.getLength(array), i = 0; i < len; i++) {
            appendJsonValue(result, Array.get(array, i), format);
        }
        return result;
    }

    /**
     * Applies the same conversions as appendJsonValue, one entry at a time. An entry whose put
     * throws JSONException, such as a NaN or infinite double, is dropped silently, and the other
     * entries are kept.
     */
    public static JSONObject mapToJson(final Map<String, Object> map, final SimpleDateFormat format) {
        JSONObject result = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            try {
                if (value instanceof Date) {
                    result.put(key, format.format(value));
                } else if (value instanceof Map) {
                    result.put(key, mapToJson((Map) value, format));
                } else if (value instanceof Collection) {
                    Collection collection = (Collection) value;
                    JSONArray nested = new JSONArray();
                    for (Object item : collection) {
                        appendJsonValue(nested, item, format);
                    }
                    result.put(key, nested);
                } else if (value != null && value.getClass().isArray()) {
                    result.put(key, arrayToJson(value, format));
                } else {
                    result.put(key, JSONObject.wrap(value));
                }
            } catch (JSONException e) {
            }
        }
        return result;
    }

    /**
     * Builds a new map in three layers: a copy of commonProperties plus "#device_id" when known,
     * then the per-call meta values, then extra. Later layers overwrite earlier keys, so an extra
     * "#network_type" entry replaces the detected one. extra must not be null, since
     * HashMap.putAll rejects null.
     */
    public final HashMap collectProperties(final HashMap extra) {
        HashMap result = new HashMap(this.commonProperties);
        this.ensureDeviceId();
        if (!TextUtils.isEmpty(this.deviceId)) {
            result.put("#device_id", this.deviceId);
        }
        Context context = this.context;
        HashMap metaInfo = new HashMap();
        // The first entry of the default locale list, reduced to its language code, e.g. "en".
        metaInfo.put("#system_language", LocaleList.getDefault().get(0).getLanguage());

        String network;
        try {
            // Without ACCESS_NETWORK_STATE, or if any step throws, the type is the literal string
            // "NULL" rather than a null value.
            boolean accessState = context.checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;

            if (accessState) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo;
                // Network type 1 is Wi-Fi; anything else is resolved from the telephony state.
                if (connectivityManager != null && (networkInfo = connectivityManager.getNetworkInfo(1)) != null
                        && networkInfo.isConnectedOrConnecting()) {
                    network = "WIFI";
                } else {
                    network = b0_2.networkType(context, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE), connectivityManager);
                }
            } else {
                network = "NULL";
            }
        } catch (Exception e) {
            network = "NULL";
        }

        metaInfo.put("#network_type", network);
        // Uses the offset at the current instant, so daylight saving is included, converted from
        // milliseconds to hours: 19800000 / 3600000 = 5.5.
        long now = new Date().getTime();
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        metaInfo.put("#zone_offset", ((double) timeZone.getOffset(now)) / 3600000.0d);
        // The carrier is cached in the static simCarrier, so this lookup runs only while it is
        // null. It tries the SIM operator code, then the operator name, each only with
        // READ_PHONE_STATE granted, and falls back to "". Once "" is cached, it is kept for the
        // rest of the process, even if the permission is granted later.
        if (com.bumptech.glide.d_2.simCarrier == null) {
            if (context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                try {
                    String permission = Manifest.permission.READ_PHONE_STATE;
                    String operator = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED ? ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator() : "";
                    if (TextUtils.isEmpty(operator)) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
                        }
                        if (TextUtils.isEmpty(operator)) {
                            operator = "";
                        }
                    }
                    com.bumptech.glide.d_2.simCarrier = operator;
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // A device without telephony, or a lookup that throws, also ends with "", which stops
            // further attempts.
            if (com.bumptech.glide.d_2.simCarrier == null) {
                com.bumptech.glide.d_2.simCarrier = "";
            }
        }
        metaInfo.put("#carrier", com.bumptech.glide.d_2.simCarrier);
        result.putAll(metaInfo);
        result.putAll(extra);
        return result;
    }

    /**
     * Calls u_2.d0 only while deviceId is null or empty, so an empty result is retried on the next
     * call.
     */
    public final void ensureDeviceId() {
        if (TextUtils.isEmpty(this.deviceId)) {
            this.deviceId = u_2.d0(this.context);
        }
    }
}
