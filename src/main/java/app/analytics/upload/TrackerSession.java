/*
 * Syncs locally stored analytics data to a server. The constructor derives the sync URL and
 * creates a single-thread executor. It also points at four JSON files in app-private storage,
 * queues a delayed message on a main-looper handler, and registers for connectivity-change
 * broadcasts. Static helpers, most taking the session as first argument, load up to 50 stored
 * event files, add ids from shared preferences, and merge, copy or compare property JSON. They
 * also gzip, Base64-encode and POST a batch, and read and write JSON files atomically through
 * AtomicFile.
 */
package app.analytics.upload;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AtomicFile;
import android.util.Pair;
import android.util.SparseArray;

import com.bumptech.glide.k_2;
import com.facebook.f_2;
import com.facebook.internal.y_2;
import com.google.common.reflect.w_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.skyscreamer.jsonassert.JSONCompareMode;

import json.JsonComparator;
import app.network.ProtoHttpClient;
import receiver.ActionReceiver;

public final class TrackerSession {
    public final String syncUrl;
    public final Context context;
    public final String appId;
    /**
     * Core size 0, at most one thread and an unbounded queue: submitted tasks run one at a time.
     * The thread exits after 5000 ns idle and is started again by the next submission.
     */
    public final ThreadPoolExecutor executor;
    public final com.blankj.utilcode.util.c mainHandler;
    public final k_2 timeoutTask;
    public final ActionReceiver networkChangeReceiver;
    public final ConnectivityManager connectivityManager;
    public final File configFile;
    public final File eventPropertiesFile;
    public final File userPropertiesFile;
    public final File userOncePropertiesFile;
    public final f_2 fileStore;
    public final w_2 uploadStore;
    public final w_2 backlogStore;

    public TrackerSession(Context context, final String url, String appId, f_2 fileStore, w_2 lock) {
        final int i = 18;
        final int i2 = 10;
        final int i3 = 5;
        this.mainHandler = new com.blankj.utilcode.util.c(this, Looper.getMainLooper(), i3);
        this.networkChangeReceiver = new ActionReceiver(this, i2);
        this.timeoutTask = new k_2(this, i);
        this.context = context;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Appends a "sync" path segment, so a base path /api becomes /api/sync.
        this.syncUrl = Uri.parse(url).buildUpon().appendPath("sync").build().toString();
        this.appId = appId;
        this.fileStore = fileStore;
        this.backlogStore = (w_2) fileStore.c;
        this.uploadStore = lock;
        this.executor = new ThreadPoolExecutor(0, 1, 5000, TimeUnit.NANOSECONDS, new LinkedBlockingQueue());
        this.configFile = context.getFileStreamPath("td_config.json");
        this.eventPropertiesFile = context.getFileStreamPath("td_event_properties.json");
        this.userPropertiesFile = context.getFileStreamPath("td_user_properties.json");
        this.userOncePropertiesFile = context.getFileStreamPath("td_user_once_properties.json");
        // The delay is in milliseconds, so the message arrives after 30 seconds.
        this.mainHandler.sendEmptyMessageDelayed(2, 30000);
        context.registerReceiver(this.networkChangeReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Acts only when target lacks "#distinct_id"; if it has one, neither the account id nor the
     * install flag is added. The preferences name is a fixed prefix plus appId with spaces
     * removed, so "my app" and "myapp" share one file. identifyID becomes "#distinct_id" and
     * loginID becomes "#account_id", each only when non-empty. "install_event_reported" is set
     * true when the checked database file exists.
     */
    public static void addDistinctIds(TrackerSession s, JSONObject target) {
        if (!target.has("#distinct_id")) {
            String prefName = "com.thinkingdata.analyse" + s.appId.replace(" ", "");
            Context context = s.context;
            SharedPreferences sp = context.getSharedPreferences(prefName, Context.MODE_MULTI_PROCESS);
            if (!TextUtils.isEmpty(sp.getString("identifyID", null))) {
                try {
                    target.put("#distinct_id", sp.getString("identifyID", null));
                } catch (JSONException e) {
                }
            }
            if (!TextUtils.isEmpty(sp.getString("loginID", null))) {
                try {
                    target.put("#account_id", sp.getString("loginID", null));
                } catch (JSONException e2) {
                }
            }
            if (context.getDatabasePath("thinkingdata").exists()) {
                try {
                    target.put("install_event_reported", true);
                } catch (JSONException e3) {
                }
            }
        }
    }

    /**
     * Makes a deep copy by serializing and reparsing, so the copy shares no nested objects with
     * original; a parse failure yields an empty object.
     */
    public static JSONObject copyJson(JSONObject original) {
        try {
            return new JSONObject(original.toString());
        } catch (JSONException ex) {
            return new JSONObject();
        }
    }

    // Collects up to 50 stored event files, ordered by their numeric file names.
    public static y_2 loadPendingEvents(TrackerSession s) {
        List<File> files;
        y_2 result;
        f_2 uploader = s.fileStore;
        // SparseArray keeps its keys sorted ascending, so valueAt(i) walks files from the lowest
        // number up. Names that are not integers are skipped. Names that parse to the same number,
        // such as "7" and "07", keep only the last one listed.
        SparseArray indexed = new SparseArray();
        File[] storedFiles = ((File) uploader.b_3).listFiles();
        if (storedFiles != null) {
            for (File file : storedFiles) {
                try {
                    indexed.put(Integer.parseInt(file.getName()), file);
                } catch (Throwable ignore) {
                }
            }
        }
        // With no numerically named files, or none added below, the method returns null rather
        // than an empty y_2.
        if (indexed.size() == 0) {
            return null;
        } else {
            result = new y_2();
            for (int i = 0; i < indexed.size(); i++) {
                // The cap of 50 is checked against b, which holds what f_2.k read; a file whose
                // read throws is logged and does not count toward it.
                if (result.b.size() >= 50) {
                    break;
                }
                try {
                    File file = (File) indexed.valueAt(i);
                    result.a.add(file);
                    result.b.add(f_2.k(file));
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
            files = result.a;
        }

        if (files.isEmpty()) {
            return null;
        } else {
            return result;
        }
    }

    /**
     * NON_EXTENSIBLE is the JSONAssert mode that rejects extra fields but ignores array order; a
     * JSONException counts as not equal.
     */
    public static boolean isSameJson(JSONObject first, JSONObject second) {
        boolean result;
        try {
            JSONCompareMode mode = JSONCompareMode.NON_EXTENSIBLE;
            JsonComparator cmp = new JsonComparator(mode);
            result = cmp.compareJson(first, second).passed();
        } catch (JSONException e) {
            result = false;
        }
        return result;
    }

    /**
     * Adds in the widest type present, ranked Double, Float, Long, Integer, Short, Byte: Integer 2
     * plus Long 3 gives Long 5. If only one argument is a Number, it is returned unchanged; if
     * neither is, the result is Integer 0. Short and byte sums are computed in int, so Byte 100
     * plus Byte 100 returns Integer 200. Int and long sums wrap on overflow.
     */
    public static Number addNumbers(Object a, Object b) {
        Number result;
        if (!(a instanceof Number)) {
            if (b instanceof Number) {
                result = (Number) b;
            } else {
                result = 0;
            }
        } else if (!(b instanceof Number)) {
            result = (Number) a;
        } else {
            Number a2 = (Number) a;
            Number b2 = (Number) b;
            if (!(a instanceof Double) && !(b instanceof Double)) {
                if (!(a instanceof Float) && !(b instanceof Float)) {
                    if (!(a instanceof Long) && !(b instanceof Long)) {
                        if (!(a instanceof Integer) && !(b instanceof Integer)) {
                            if (!(a instanceof Short) && !(b instanceof Short)) {
                                byte byteValue = a2.byteValue();
                                result = byteValue + b2.byteValue();
                            } else {
                                short shortValue = a2.shortValue();
                                result = shortValue + b2.shortValue();
                            }
                        } else {
                            int intValue = a2.intValue();
                            result = intValue + b2.intValue();
                        }
                    } else {
                        long longValue = a2.longValue();
                        result = longValue + b2.longValue();
                    }
                } else {
                    float floatValue = a2.floatValue();
                    result = floatValue + b2.floatValue();
                }
            } else {
                double doubleValue = a2.doubleValue();
                result = doubleValue + b2.doubleValue();
            }
        }

        return result;
    }

    /**
     * Copies every key of b, then writes a's keys over them, so a wins: b {x:1, y:2} with a {y:5}
     * gives {x:1, y:5}. a may be null; b may not. Nested objects and arrays are the same instances
     * as in the inputs.
     */
    public static JSONObject mergeProperties(TrackerSession s, JSONObject a, JSONObject b) {
        JSONObject merged = new JSONObject();
        Iterator keys = b.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            try {
                merged.put(key, b.get(key));
            } catch (JSONException ex) {
            }
        }

        if (a != null) {
            Iterator overrideKeys = a.keys();
            while (overrideKeys.hasNext()) {
                String key = (String) overrideKeys.next();
                try {
                    merged.put(key, a.get(key));
                } catch (JSONException ex) {
                }
            }
        }

        return merged;
    }

    /**
     * Returns true when batchSize is 0 or when compression fails. Otherwise it returns true only
     * if the POST gets status 200 with a JSON body whose "code" is 0. The body is jsonBatch's
     * default-charset bytes, gzipped, Base64-encoded and sent as text/plain, with batchSize in the
     * TA-Integration-Count header.
     */
    public static boolean sendGzipBatch(TrackerSession s, String jsonBatch, int batchSize) {
        boolean result;
        if (batchSize == 0) {
            return true;
        } else {
            String encoded = null;
            GZIPOutputStream gzipStream = null;

            try {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                gzipStream = new GZIPOutputStream(buffer);
                gzipStream.write(jsonBatch.getBytes());
                // Closing before toByteArray flushes the remaining deflate data and the gzip
                // trailer into buffer; reading earlier would give truncated output.
                gzipStream.close();
                encoded = new String(Base64.encode(buffer.toByteArray()));
            } catch (Throwable compressError) {
                try {
                    if (gzipStream != null) {
                        gzipStream.close();
                    }
                    throw compressError;
                } catch (Throwable error) {
                    error.printStackTrace();
                    return true;
                }
            }

            try {
                gzipStream.close();
            } catch (Throwable error) {
                error.printStackTrace();
                return true;
            }
            HashMap headers = new HashMap();
            headers.put("TA-Integration-Type", "Java");
            headers.put("TA-Integration-Version", "1.0.4");
            headers.put("TA-Integration-Count", Integer.toString(batchSize));
            headers.put("TA-Integration-Extra", "Android");
            result = false;
            String postUrl = s.syncUrl;

            String contentType = "text/plain";
            byte[] payload = encoded.getBytes();
            Pair responsePair = null;

            try {
                responsePair = ProtoHttpClient.postRequest(postUrl, headers, contentType, payload, null);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (responsePair != null && (Integer) responsePair.first == 200 && responsePair.second != null) {
                try {
                    // A non-JSON body or a missing "code" throws here and counts as failure.
                    JSONObject response = new JSONObject(new String((byte[]) responsePair.second));
                    if (response.getInt("code") == 0) {
                        result = true;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    result = false;
                }
            }

            return result;
        }
    }

    /**
     * AtomicFile writes to a new file and swaps it in on finishWrite; if writing throws, failWrite
     * discards it and the previous contents stay. Errors are logged or swallowed and never reach
     * the caller.
     */
    public static void writeJsonFile(File file, JSONObject json) {
        AtomicFile dest = new AtomicFile(file);

        try {
            FileOutputStream out = dest.startWrite();

            try {
                out.write(json.toString().getBytes());
                dest.finishWrite(out);
            } catch (Throwable writeError) {
                dest.failWrite(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns an empty object when the file is missing, unreadable or not valid JSON, so callers
     * never get null.
     */
    public static JSONObject readJsonFile(File file) {
        JSONObject result = new JSONObject();
        AtomicFile source = new AtomicFile(file);
        try {
            byte[] bytes = source.readFully();
            String text = new String(bytes);
            return new JSONObject(text);
        } catch (Throwable error) {
            return result;
        }
    }
}
