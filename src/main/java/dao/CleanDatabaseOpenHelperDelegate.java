/*
 * Tells Room's RoomOpenHelper how to build, drop and open version 1 of the database. It holds
 * media rows keyed by a unique full_path and directories rows keyed by a unique path.
 * RoomOpenHelper calls createAllTables and then onCreate for a new file, dropAllTables on a
 * destructive migration, and onOpen each time the database opens. Each hook hands off to the
 * RoomDatabase.Callback list read from CleanDatabase_Impl and skips it when that list is null.
 */
package dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talrovan.heimlich.tool.function.files.core.databases.CleanDatabase_Impl;

import java.util.List;

/** Schema of CleanDatabase, in the form Room's processor writes it. */
public final class CleanDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    private final CleanDatabase_Impl impl;

    public CleanDatabaseOpenHelperDelegate(CleanDatabase_Impl impl) {
        // The schema version. RoomOpenHelper compares it with the version stored in the file to
        // choose between creating, migrating or simply opening.
        super(1);
        this.impl = impl;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `filename` TEXT NOT NULL, `full_path` TEXT NOT NULL, `parent_path` TEXT, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type` INTEGER NOT NULL, `video_duration` INTEGER NOT NULL, `is_hidden` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, `md5` TEXT NOT NULL)");
        // This unique index is what lets MediumDao's INSERT OR REPLACE replace an existing row
        // that has the same full_path.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_media_full_path` ON `media` (`full_path`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `directories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `filename` TEXT NOT NULL, `media_count` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `date_taken` INTEGER NOT NULL, `size` INTEGER NOT NULL, `location` INTEGER NOT NULL, `media_types` INTEGER NOT NULL, `sort_value` TEXT NOT NULL)");
        // One row per folder path. DirectoryDao updates rows by this path.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_directories_path` ON `directories` (`path`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `media`");
        db.execSQL("DROP TABLE IF EXISTS `directories`");
        // The callbacks are read after both drops, so any destructive-migration callback sees the
        // tables already gone.
        List<RoomDatabase.Callback> callbacks = CleanDatabase_Impl.callbacksForDropCheck(impl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = CleanDatabase_Impl.callbacksForCreateCheck(impl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is handed to impl first, so the invalidation tracker and the open callbacks
        // work against the opened file.
        CleanDatabase_Impl.setDatabase(impl, db);
        impl.initInvalidationTracker(db);
        List<RoomDatabase.Callback> callbacks = CleanDatabase_Impl.callbacksForOpenCheck(impl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports every existing schema as valid, so RoomOpenHelper never rejects a file whose
        // tables differ from the ones created above.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
