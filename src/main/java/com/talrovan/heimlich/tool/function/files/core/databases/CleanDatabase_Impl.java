/*
 * Room database implementation over two tables, media and directories. createOpenHelper builds a
 * RoomOpenHelper whose delegate receives this instance and uses the static accessors to reach the
 * protected callback list and database field. Each DAO is created lazily, once per database,
 * through double-checked locking on a volatile field. clearAllTables empties both tables in one
 * transaction, then checkpoints the write-ahead log and vacuums.
 */
package com.talrovan.heimlich.tool.function.files.core.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.CleanDatabaseOpenHelperDelegate;
import dao.DirectoryDao;
import dao.MediumDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CleanDatabase_Impl extends CleanDatabase {
    /**
     * These fields are volatile so the unlocked first read in the getters sees a DAO only after it
     * is fully constructed.
     */
    public volatile DirectoryDao directoryDao;
    public volatile MediumDao mediaDao;

    // Accessors for the open-helper delegate, which lives outside this class
    public static List callbacksForDropCheck(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForDropLoop(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForDropItem(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateCheck(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateLoop(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForCreateItem(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpenCheck(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Lets the delegate store the opened database in the protected mDatabase field when the helper
     * opens it.
     */
    public static void setDatabase(CleanDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List callbacksForOpenLoop(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbacksForOpenItem(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // The tracker watches the media and directories tables, and the empty maps declare no
        // shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "media", "directories");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the two hash strings with the identity stored in the database on
        // open, so they must match the current schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new CleanDatabaseOpenHelperDelegate(this), "7497e4283040154dd393bd6245fad0a7", "640754fdeb390951d1912b98610d273e");
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(roomOpenHelper).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override // CleanDatabase
    public final MediumDao getMediaDao() {
        MediumDao mediaDao;
        if (this.mediaDao != null) {
            return this.mediaDao;
        }
        synchronized (this) {
            // The field is re-checked inside the lock so two threads racing past the first check
            // still share a single DAO.
            if (this.mediaDao == null) {
                this.mediaDao = new MediumDao(this);
            }
            mediaDao = this.mediaDao;
        }
        return mediaDao;
    }

    @Override // CleanDatabase
    public final DirectoryDao getDirectoryDao() {
        DirectoryDao dao;
        if (this.directoryDao != null) {
            return this.directoryDao;
        }
        synchronized (this) {
            if (this.directoryDao == null) {
                this.directoryDao = new DirectoryDao(this);
            }
            dao = this.directoryDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Neither DAO needs a type converter.
        hashMap.put(MediumDao.class, Collections.emptyList());
        hashMap.put(DirectoryDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map spec) {
        // The schema declares no automatic migrations.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so the tables are emptied together or, on
            // failure, neither is changed.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `media`");
            writableDatabase.execSQL("DELETE FROM `directories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so the checkpoint happens even when a delete fails. VACUUM is
            // skipped while an outer transaction is still open, because SQLite cannot vacuum
            // inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
