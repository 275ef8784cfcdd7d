package com.bumptech.glide;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Byte helpers of the backend calls (gzip, gunzip), a cursor column and a binding no-op. */
public final class e_2 {
    private e_2() {
    }

    /**
     * The whole input is compressed in memory; an empty array still yields a valid gzip stream of
     * header and trailer.
     */
    public static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        }
        // Read only after the try block: closing the gzip stream finishes the deflater and writes
        // the trailer, so earlier bytes would be incomplete.
        return out.toByteArray();
    }

    public static byte[] gunzip(byte[] data) throws IOException {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Input that is not gzip fails with an IOException from the constructor. The loop ends
            // at end of stream.
            for (int n; (n = gzip.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** A string column of the cursor's current row. */
    public static String getStringValue(android.database.Cursor cursor, String column) {
        // Throws IllegalArgumentException when the cursor has no such column.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** A binding adapter the text bindings run on a full rebind; what it set on the view is not known, so it sets nothing. */
    public static void k(android.view.View view) {
    }
}
