/*
 * Builds a fixed junk set on the Robolectric device for the scanner tests. It installs one package
 * through the shadow package manager, writes six zero-filled files of known sizes under external
 * storage, and returns them by key so tests can check which files survive a clean. CacheStats only
 * takes effect in test classes that list it in their @Config shadows, where it pins the per-app
 * cache size the scanner reads.
 */
package com.ralrobex.garbagescanner

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageStatsManager
import java.io.File
import java.util.UUID

/** Junk on the test device: WeChat installed with 1 MB of cache, its ad and log folders, a UC Browser leftover, an APK. */
object JunkFixture {
    /**
     * 1 shl 20 is 1,048,576 bytes.
     */
    const val CACHE = 1L shl 20

    fun make(): Map<String, File> {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm"; uid = 10123 }
        })
        val root = Environment.getExternalStorageDirectory()
        // Creates missing folders first, and writeBytes replaces any earlier content, so calling
        // make again leaves the same sizes.
        fun file(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        return mapOf(
            "ad" to file("tencent/MicroMsg/sns_ad_landingpages/page.dat", 100),
            "log" to file("tencent/MicroMsg/xlog/today.log", 200),
            "keep" to file("tencent/MicroMsg/xlog/today.bin", 50),
            "residue" to file("UCDownloads/cache/video.tmp", 300),
            "apk" to file("Download/game.apk", 400),
            "cache" to file("Android/data/com.tencent.mm/cache/thumb.tmp", 500),
        )
    }

    /** StorageStatsManager answers every app's cache with [CACHE]. */
    @Implements(StorageStatsManager::class)
    class CacheStats : ShadowStorageStatsManager() {
        @Implementation
        fun queryStatsForUid(uuid: UUID?, uid: Int): StorageStats = StorageStats().apply { cacheBytes = CACHE }
    }
}
