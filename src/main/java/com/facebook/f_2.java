/*
 * Keeps tracker records on disk until they are read back. p drops black-listed named events, picks
 * the next file number and writes the record, and k rebuilds a TrackerEvent from such a file. Each
 * file holds a 4-byte big-endian int code followed by the raw data up to end of file, so p and k
 * must keep the same layout.
 */
package com.facebook;

import android.content.Context;

import app.analytics.upload.TrackerEvent;
import app.analytics.upload.TrackerSession;

import com.google.common.reflect.w_2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import locks.LockHandle;

import org.json.JSONObject;

/**
 * The tracker's event queue: p(record) stores each record as a file named by a rising number in
 * the directory b_3, under the backlog lock c; the upload session (f) reads and deletes them. Events
 * named in e (the black list) are not stored.
 */
public final class f_2 {
    public final File b_3;
    public final w_2 c;
    public Set e = new HashSet();
    public TrackerSession f;

    public f_2(Context context, w_2 backlogLock) {
        this.b_3 = context.getFileStreamPath("td_events");
        this.b_3.mkdirs();
        this.c = backlogLock;
    }

    public final void p(TrackerEvent record) {
        // Only code 0 records are parsed as JSON for their "#event_name". Data that is not valid
        // JSON is stored anyway, because the exception is swallowed.
        if (record.code == 0) {
            try {
                if (this.e.contains(new JSONObject(new String(record.data)).optString("#event_name"))) {
                    return;
                }
            } catch (Exception ignored) {
            }
        }
        LockHandle lock = this.c.a();
        try {
            // The new name is one above the largest numeric name. Files "0", "1" and "4" give 5,
            // an empty or unlistable directory gives 0, and names that are not integers are
            // skipped.
            int next = 0;
            String[] names = this.b_3.list();
            if (names != null) {
                for (String name : names) {
                    try {
                        next = Math.max(next, Integer.parseInt(name) + 1);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(this.b_3, Integer.toString(next))));
            try {
                out.writeInt(record.code);
                out.write(record.data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // A failed write only prints its trace, so that record is lost. The lock handle is
            // still released in finally.
            e.printStackTrace();
        } finally {
            lock.release();
        }
    }

    /** Reads back a record stored by p. */
    public static TrackerEvent k(File file) throws IOException {
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            int code = in.readInt();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                data.write(buffer, 0, n);
            }
            return new TrackerEvent(code, data.toByteArray());
        } finally {
            in.close();
        }
    }
}
