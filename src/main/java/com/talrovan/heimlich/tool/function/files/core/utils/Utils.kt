/*
 * Lists APK files found in external storage via MediaStore, newest modified first, as ApkItems
 * with icon, label, version, size, modification time, package name and an installed flag. All
 * paths are read and the cursor closed before any archive is parsed, and an APK that either parse
 * rejects is left out.
 */
package com.talrovan.heimlich.tool.function.files.core.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.MediaStore
import apkmodel.ApkItem
import com.talrovan.heimlich.tool.MApp
import tracking.Tracker
import java.io.File

object Utils {

    /**
     * 扫描外部存储中的 apk 文件，读取其图标、名称、版本等信息
     */
    suspend fun loadApkFiles(manager: PackageManager, callback: FileManagerMarker?): List<ApkItem> {
        val apkItemList = mutableListOf<ApkItem>()
        // Installed package names are gathered once up front, so each APK's installed flag is a
        // list lookup by package name, whatever the version.
        val installApkInfoList =
            manager.getInstalledPackages(0).map { it.packageName }.toMutableList()
        val queryCursor = MApp
            .getInstance()
            .contentResolver
            .query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.TITLE, MediaStore.Files.FileColumns.MIME_TYPE
                ),
                MediaStore.Files.FileColumns.DATA + " LIKE '%.apk'", null,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
        val paths = mutableListOf<String>()
        // The query sorts by DATE_MODIFIED with no DESC, so walking from the last row backwards
        // yields newest first: dates 10, 20, 30 give paths in order 30, 20, 10. A null or empty
        // cursor leaves the list empty.
        if (queryCursor != null && queryCursor.moveToLast()) {
            do {
                val path = queryCursor.getString(0)
                val fileName = queryCursor.getString(1)
                val mimeType = queryCursor.getString(2)
                paths.add(path)
            } while (queryCursor.moveToPrevious())
        }
        queryCursor?.close()

        for (i in paths.indices) {
            val path = paths[i]
            val item = File(path)
            // A parse that throws is logged and handled like one that returns null, and either way
            // the path is skipped.
            val packageInfo = try {
                manager.getPackageArchiveInfo(path, 0x00000001)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (packageInfo == null) continue
            val appInfo = packageInfo.applicationInfo
            // Pointing both source dirs at the archive lets loadIcon and loadLabel read resources
            // from a file that is not installed.
            appInfo.sourceDir = path
            appInfo.publicSourceDir = path
            // A second parse with GET_ACTIVITIES acts as a further filter: if it returns null, the
            // APK is skipped.
            val applicationInfo = MApp.getInstance().packageManager.run {
                val pi = getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
                var ai: ApplicationInfo? = null
                if (pi != null) {
                    ai = pi.applicationInfo
                    ai.sourceDir = path
                    ai.publicSourceDir = path
                }
                ai
            } ?: continue
            apkItemList += ApkItem(
                appInfo.loadIcon(manager),
                path,
                appInfo.loadLabel(manager).toString(),
                packageInfo.versionCode,
                packageInfo.versionName,
                item.length(),
                item.lastModified(),
                packageInfo.packageName,
                installApkInfoList.contains(packageInfo.packageName)
            )
        }
        apkItemList.size
        Tracker.log()
        return apkItemList
    }
}
