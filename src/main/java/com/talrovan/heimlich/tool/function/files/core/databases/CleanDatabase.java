package com.talrovan.heimlich.tool.function.files.core.databases;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.DirectoryDao;
import dao.MediumDao;

/** The file manager's index: tables `media` and `directories` (implemented by CleanDatabase_Impl). */
public abstract class CleanDatabase extends RoomDatabase {
    private static volatile CleanDatabase db;

    public abstract MediumDao getMediaDao();

    public abstract DirectoryDao getDirectoryDao();

    /** Lets the open-helper delegate start change tracking on the opened database. */
    public void initInvalidationTracker(androidx.sqlite.db.SupportSQLiteDatabase database) {
        internalInitInvalidationTracker(database);
    }

    public static CleanDatabase getDatabase(Context context) {
        // Double-checked locking: db is volatile, so the second check sees a database another
        // thread built, and only one is ever built.
        if (db == null) {
            synchronized (CleanDatabase.class) {
                if (db == null) {
                    // The application context is used so the singleton holds on to no Activity.
                    db = Room.databaseBuilder(context.getApplicationContext(), CleanDatabase.class, "clean.db").build();
                }
            }
        }
        return db;
    }
}
