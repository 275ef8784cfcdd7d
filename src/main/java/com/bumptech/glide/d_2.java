package com.bumptech.glide;

/**
 * The app's small shared helpers, under the short names its Java code calls.
 */
public final class d_2 {
    /** The SIM carrier, looked up once per process by the tracker ("" when unknown). */
    public static String simCarrier;

    private d_2() {
    }

    /** Called before each backend request; what it checked is unknown, so it does nothing. */
    public static void e() {
    }

    /** The storage settings (OTG tree URI, partition and path). */
    public static com.talrovan.heimlich.tool.function.files.core.helpers.FileManagerPrefs x(android.content.Context context) {
        // A new prefs object is made on each call; nothing is cached.
        return new com.talrovan.heimlich.tool.function.files.core.helpers.FileManagerPrefs(context);
    }

    /** Internal storage root. */
    public static String getInternalStoragePath(android.content.Context context) {
        return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** SD card root, empty when none was found. */
    public static String getSdCardPath(android.content.Context context) {
        // Read from the stored key; gives "" when nothing was stored there.
        return x(context).prefs.getString("sd_card_path_2", "");
    }

    /** USB (OTG) storage root, empty when none is attached. */
    public static String getOtgPath(android.content.Context context) {
        return x(context).otgPath();
    }

    /** The recycle-bin folder. */
    public static String getRecycleBinPath(android.content.Context context) {
        // Under the app's private files, so the bin is not in shared storage and is removed with
        // the app's data.
        return context.getFilesDir().getAbsolutePath() + "/.trash";
    }

    /** Removes the location tags from an image file's EXIF data. */
    public static void removeLocationTags(android.content.Context context, String path) throws java.io.IOException {
        androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(path);
        String[] tags = {androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE, androidx.exifinterface.media.ExifInterface.TAG_GPS_LATITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE, androidx.exifinterface.media.ExifInterface.TAG_GPS_LONGITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_ALTITUDE, androidx.exifinterface.media.ExifInterface.TAG_GPS_ALTITUDE_REF,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_TIMESTAMP, androidx.exifinterface.media.ExifInterface.TAG_GPS_DATESTAMP,
                androidx.exifinterface.media.ExifInterface.TAG_GPS_PROCESSING_METHOD};
        for (String tag : tags) {
            // Setting a tag to null removes it from the file's EXIF data.
            exif.setAttribute(tag, null);
        }
        // Nothing is written until this call, which rewrites the file and throws IOException when
        // it fails.
        exif.saveAttributes();
    }
}
