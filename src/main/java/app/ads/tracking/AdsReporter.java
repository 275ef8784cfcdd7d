package app.ads.tracking;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adsdk.AdInfo;
import adunits.AdValue;
import prefs.PreferenceStore;

/**
 * The ad-record store: every show (0), click (1), paid (2) and reward (3) event of an ad, one row each in
 * adsRecord, written off the main thread by AdEventTask. The ban rules count these rows; the revenue
 * (price, in 1/100000 USD) sums them.
 */
public class AdsReporter {
    /** Observers of the records (notified after each event). */
    public static final Uri RECORDS_URI = Uri.parse("content://ads.tracking/adsRecord");

    public final Application application;
    /** The ad tracking settings (ban rules, paid channels, revenue threshold). */
    public final PreferenceStore prefs;
    private final SQLiteOpenHelper db;
    /**
     * One thread writes events in the order they were queued, and the database sees one writer
     * from here.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AdsReporter(Application application, PreferenceStore prefs) {
        this.application = application;
        this.prefs = prefs;
        // This is version 1 with an empty onUpgrade. Raising the version without migration code
        // leaves the old table as it is.
        db = new SQLiteOpenHelper(application, "ads_record.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE adsRecord (uuid TEXT, adsType INTEGER, event INTEGER, timeStamp INTEGER, price INTEGER DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        };
    }

    /** The first column of the query's first row, as a count (0 without rows). */
    public int queryCount(String sql, String[] args) {
        try (Cursor c = db.getReadableDatabase().rawQuery(sql, args)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** Queues the event; AdEventTask writes and reports it on the reporter's thread. */
    public static void recordEvent(AdsReporter r, AdInfo info, int event, AdValue value) {
        r.executor.execute(new AdEventTask(r, info, event, value));
    }

    static void storeEvent(AdsReporter r, AdInfo info, int event) {
        ContentValues row = new ContentValues();
        row.put("uuid", info.uuid.toString());
        // A missing ad type is stored as 0.
        row.put("adsType", info.getAdsType() == null ? 0 : info.getAdsType().value);
        row.put("event", event);
        // This is wall-clock time, compared with getTimeRange's local day bounds.
        row.put("timeStamp", System.currentTimeMillis());
        r.db.getWritableDatabase().insert("adsRecord", null, row);
    }

    /** A paid event's row gets its price. */
    static void reportEvent(AdsReporter r, AdInfo info, int event, AdValue value) {
        // The price goes on the newest paid row of this ad, so storeEvent must run first. Without
        // a matching row nothing is updated.
        if (event != 2 || value == null) return;
        r.db.getWritableDatabase().execSQL(
                "UPDATE adsRecord SET price = ? WHERE rowid = (SELECT MAX(rowid) FROM adsRecord WHERE uuid = ? AND event = 2)",
                new Object[]{value.value, info.uuid.toString()});
    }

    /** Shows and clicks count for the ban rules only within today: older ones are dropped; paid rows stay. */
    static void updateStats(AdsReporter r, AdInfo info) {
        // Reward rows (3) are dropped too. Since this runs on each event, the table holds only
        // today's non-paid rows plus all paid rows.
        r.db.getWritableDatabase().delete("adsRecord", "event != 2 AND timeStamp < ?",
                new String[]{String.valueOf(getTimeRange()[0])});
    }

    static void logEvent(AdsReporter r, AdInfo info, int event) {
        Log.d("AdsReporter", "ad event " + event + " " + info.getAdsType() + " " + info.uuid);
    }

    static void notifyEvent(AdsReporter r, AdInfo info, int event) {
        r.application.getContentResolver().notifyChange(RECORDS_URI, null);
    }

    /** Today, from local midnight to the next one. */
    public static long[] getTimeRange() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Example: the range runs from 00:00:00.000 today to 23:59:59.999, one millisecond before
        // the next midnight. On a day the clocks change, the span is 23 or 25 hours.
        return new long[]{start, day.getTimeInMillis() - 1};
    }

    /** "?,?,?" for n values. */
    public static String makePlaceholders(int n) {
        StringBuilder b = new StringBuilder();
        // n of 0 or less gives an empty string.
        for (int i = 0; i < n; i++) b.append(i == 0 ? "?" : ",?");
        return b.toString();
    }

    public static boolean isClassAvailable(String name) {
        // When the class is found, Class.forName also initializes it.
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
