package com.ralrobex.garbagescanner.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ralrobex.garbagescanner.model.AdFileItem

/**
 * The junk-path table: folders, relative to external storage, that an app fills with ad files
 * (garbagetype "Ad") or other data. Filled on creation from the asset garbage_paths.txt
 * (packageName, appName, filePath, garbagetype; tab-separated).
 */
class DatabaseHelper private constructor(private val context: Context) :
    SQLiteOpenHelper(context, "garbage_path.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the database file does not exist yet. With version 1 and an empty
        // onUpgrade, changes to the asset reach only fresh installs.
        db.execSQL("CREATE TABLE file_path_info_clean (id INTEGER PRIMARY KEY AUTOINCREMENT, packageName TEXT, appName TEXT, filePath TEXT, garbagetype TEXT)")
        context.assets.open("garbage_paths.txt").bufferedReader().useLines { lines ->
            lines.map { it.split('\t') }.filter { it.size == 4 }.forEach {
                db.insert("file_path_info_clean", null, ContentValues().apply {
                    put("packageName", it[0])
                    put("appName", it[1])
                    put("filePath", it[2])
                    put("garbagetype", it[3])
                })
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Every folder of the table. */
    val files: List<AdFileItem>
        get() = readableDatabase.use { db ->
            db.query("file_path_info_clean", null, null, null, null, null, null).use { c ->
                val list = ArrayList<AdFileItem>()
                while (c.moveToNext()) {
                    val item = AdFileItem(c.getString(c.getColumnIndexOrThrow("filePath")),
                        c.getLong(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("packageName")))
                    item.appName = c.getString(c.getColumnIndexOrThrow("appName"))
                    list.add(item)
                }
                list
            }
        }

    companion object {
        /**
         * A helper of its own for each caller: the scanners run at once and each closes its database
         * when done. It is opened here, one at a time, so the table is created once.
         */
        @JvmStatic
        fun getInstance(context: Context): DatabaseHelper =
            synchronized(this) { DatabaseHelper(context.applicationContext).also { it.readableDatabase } }

        operator fun get(context: Context) = getInstance(context)
    }
}
