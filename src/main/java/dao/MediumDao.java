/*
 * Stores and lists scanned media files in the media table. deleted_ts acts as a delete mark: every
 * list except getDeletedMedia keeps only rows where it is 0. insertAll writes a batch in one
 * transaction through the insertion adapter. Each query method builds a RoomSQLiteQuery that run
 * maps into Medium objects by column position.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrovan.heimlich.tool.function.files.core.models.Medium;

import java.util.ArrayList;
import java.util.List;

/** Queries on the `media` table, written as Room's processor writes them. */
public final class MediumDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Medium> insertionAdapter;
    public final SharedSQLiteStatement deletePathStatement;

    public MediumDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Medium>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a row whose id or full_path matches an existing row replaces
                // that row, so rescanning a file updates it instead of failing.
                return "INSERT OR REPLACE INTO `media` (`id`,`filename`,`full_path`,`parent_path`,`last_modified`,`date_taken`,`size`,`type`,`video_duration`,`is_hidden`,`deleted_ts`,`md5`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Medium entity) {
                // A null id binds NULL, so AUTOINCREMENT assigns a new id.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getPath());
                if (entity.getFolderPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFolderPath());
                }
                statement.bindLong(5, entity.getModified());
                statement.bindLong(6, entity.getTaken());
                statement.bindLong(7, entity.getSize());
                statement.bindLong(8, entity.getType());
                statement.bindLong(9, entity.getVideoDuration());
                // The boolean is stored as 1 or 0. run reads any non-zero value back as true.
                statement.bindLong(10, entity.isHidden() ? 1 : 0);
                statement.bindLong(11, entity.getDeletedTS());
                // Indexes 1 to 12 must follow the column list in the INSERT above.
                statement.bindString(12, entity.getMd5());
            }
        };
        this.deletePathStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                // Matches the path ignoring case, the same way the directories update does.
                return "DELETE FROM media WHERE full_path = ? COLLATE NOCASE";
            }
        };
    }

    public RoomDatabase getDb() {
        return database;
    }

    public void insertAll(List<Medium> media) {
        database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. If one row throws, setTransactionSuccessful is
        // never reached and none of the rows are kept.
        database.beginTransaction();
        try {
            insertionAdapter.insert(media);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public ArrayList<Medium> getMediaByType(int type) {
        // Newest first by last_modified. The second argument of acquire is the number of ? marks
        // to bind.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE type = ? AND deleted_ts = 0 ORDER BY last_modified DESC", 1);
        query.bindLong(1, type);
        return run(query);
    }

    /** Files of at least minSize bytes, largest first. */
    public ArrayList<Medium> getBigMedia(long minSize) {
        // With a minSize of 100, files of 250 and 100 bytes come back in that order, and a 99-byte
        // file does not.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE size >= ? AND deleted_ts = 0 ORDER BY size DESC", 1);
        query.bindLong(1, minSize);
        return run(query);
    }

    /** Files under one folder tree (the folder path followed by a slash). */
    public ArrayList<Medium> getMediaUnder(String folder) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE full_path LIKE ? AND deleted_ts = 0 ORDER BY last_modified DESC", 1);
        // For "/sdcard/DCIM" this binds "/sdcard/DCIM/%", which matches "/sdcard/DCIM/a.jpg" and
        // files in deeper folders but not "/sdcard/DCIM2/b.jpg". LIKE also treats % and _ inside
        // folder as wildcards and ignores ASCII case.
        query.bindString(1, folder + "/%");
        return run(query);
    }

    public ArrayList<Medium> getMediaInFolder(String folder) {
        // Matches direct children only, by parent_path ignoring case. Rows with a null parent_path
        // never match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media WHERE parent_path = ? COLLATE NOCASE AND deleted_ts = 0", 1);
        query.bindString(1, folder);
        return run(query);
    }

    public ArrayList<Medium> getAll() {
        return run(RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted_ts = 0", 0));
    }

    public ArrayList<Medium> getDeletedMedia() {
        // Lists only rows that carry a delete mark.
        return run(RoomSQLiteQuery.acquire("SELECT * FROM media WHERE deleted_ts != 0", 0));
    }

    /**
     * SELECT * returns columns in table order, which is what the fixed indexes below rely on: 0 is
     * id and 11 is md5.
     */
    private ArrayList<Medium> run(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getCount sizes the list up front so it does not grow row by row.
            ArrayList<Medium> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only id and parent_path may be null, so only those two columns are checked with
                // isNull.
                result.add(new Medium(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.isNull(3) ? null : cursor.getString(3),
                        cursor.getLong(4),
                        cursor.getLong(5),
                        cursor.getLong(6),
                        cursor.getInt(7),
                        cursor.getInt(8),
                        cursor.getInt(9) != 0,
                        cursor.getLong(10),
                        cursor.getString(11)));
            }
            return result;
        } finally {
            // Closes the cursor and returns the query to Room's pool, even when mapping a row
            // throws.
            cursor.close();
            query.release();
        }
    }
}
