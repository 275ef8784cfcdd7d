/*
 * Reads and updates folder summaries in the directories table. getAll maps each row into a
 * Directory by column position. updateDirectory rewrites one folder's summary through one reusable
 * compiled statement inside a transaction. Both run on the caller's thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import model.Directory;

/** Queries on the `directories` table, written as Room's processor writes them. */
public final class DirectoryDao {
    public final RoomDatabase database;
    private final SharedSQLiteStatement updateStatement;

    public DirectoryDao(RoomDatabase database) {
        this.database = database;
        // A SharedSQLiteStatement is compiled once. acquire hands it out and release returns it
        // for the next call.
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // The path is matched ignoring case, so a call for "/DCIM" updates a row stored as
                // "/dcim".
                return "UPDATE OR REPLACE directories SET thumbnail = ?, media_count = ?, last_modified = ?, date_taken = ?, size = ?, media_types = ?, sort_value = ? WHERE path = ? COLLATE NOCASE";
            }
        };
    }

    public ArrayList<Directory> getAll() {
        // The column order here fixes the cursor indexes read below: 0 is path and 9 is
        // sort_value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT path, thumbnail, filename, media_count, last_modified, date_taken, size, location, media_types, sort_value FROM directories", 0);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<Directory> result = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Arguments follow the SELECT order and the Directory constructor order together,
                // so a column added to one must be added to the other in the same place.
                result.add(new Directory(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3),
                        cursor.getLong(4), cursor.getLong(5), cursor.getLong(6), cursor.getInt(7), cursor.getInt(8), cursor.getString(9)));
            }
            return result;
        } finally {
            // The finally block closes the cursor and returns the query to Room's pool, even when
            // a getter throws.
            cursor.close();
            query.release();
        }
    }

    public void updateDirectory(String path, String thumbnail, int mediaCount, long modified, long taken, long size, int types, String sortValue) {
        // Refuses to run inside a suspending transaction, where this blocking call could end up on
        // a different connection.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateStatement.acquire();
        // Bind indexes follow the order of the ? marks: 1 to 7 are the SET values and 8 is the
        // WHERE path.
        statement.bindString(1, thumbnail);
        statement.bindLong(2, mediaCount);
        statement.bindLong(3, modified);
        statement.bindLong(4, taken);
        statement.bindLong(5, size);
        statement.bindLong(6, types);
        statement.bindString(7, sortValue);
        statement.bindString(8, path);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction ends, so the statement is free for the next caller.
            updateStatement.release(statement);
        }
    }
}
