package com.talrovan.heimlich.tool.function.files.core.control

import android.os.Environment
import android.provider.MediaStore
import com.talrovan.heimlich.tool.function.files.core.extensions.FileExtensionsKt
import com.talrovan.heimlich.tool.function.files.core.models.Medium
import kotlin.jvm.internal.p_2
import tracking.Tracker
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** Files from this size on are listed as large files. */
private const val BIG_FILE_SIZE = 100L * 1024 * 1024

private val FileDataProvider.dao get() = FileExtensionsKt.getMediaDao(app)

/** Newest change time (seconds) of any file MediaStore knows, 0 when none. */
private fun FileDataProvider.latestMediaTime(): Long = try {
    // Only the first row is read; sorted by DATE_MODIFIED descending, it holds the newest time. A
    // failed or null query counts as 0.
    app.contentResolver.query(
        MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.MediaColumns.DATE_MODIFIED),
        null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
    )?.use { if (it.moveToFirst()) it.getLong(0) else 0L } ?: 0L
} catch (e: Exception) {
    0L
}

fun FileDataProvider.setupLatestMediaIdTask() {
    lastMediaTime = latestMediaTime()
}

/** Walks the folders of shared storage (the /Android tree has its own scan), stores every file, then posts each list. */
fun FileDataProvider.initialScanTask() {
    val root = Environment.getExternalStorageDirectory()
    val countdown = AtomicInteger(0)
    // listFiles gives null when the root can't be read, and then no folder is scanned.
    root.listFiles()?.forEach { file ->
        if (file.isDirectory && file.name != "Android") {
            // The count goes up before the scan starts, so the wait below can't see 0 while this
            // folder is still pending.
            countdown.incrementAndGet()
            scanDirectoryTask(file, countdown)
        }
    }
    // Blocks the calling thread, polling every 50 ms, until every folder scan has counted down;
    // call this off the main thread.
    while (countdown.get() != 0) {
        Thread.sleep(50L)
    }
    // The lists are posted only after every folder is stored, so each one reads the complete
    // index.
    loadVideoFileTask()
    loadAudioFileTask()
    loadPhotoFileTask()
    loadDownloadFileTask()
    loadDocumentFileTask()
    loadBigDataFileTask()
    loadApkFileTask()
    loadDuplicateMd5MediasTask()
}

fun FileDataProvider.checkLastMediaChangedTask() {
    // Any difference in the newest time, earlier or later, reloads everything.
    if (latestMediaTime() != lastMediaTime) {
        reloadAllData()
    }
}

fun FileDataProvider.loadVideoFileTask() = videoLiveData.postValue(dao.getMediaByType(2))

fun FileDataProvider.loadAudioFileTask() = audioLiveData.postValue(dao.getMediaByType(8))

fun FileDataProvider.loadPhotoFileTask() = photoLiveData.postValue(dao.getMediaByType(1))

fun FileDataProvider.loadDocumentFileTask() = documentLiveData.postValue(dao.getMediaByType(16))

/**
 * 100 * 1024 * 1024 = 104,857,600 bytes, so files of 100 MiB and up count as large.
 */
fun FileDataProvider.loadBigDataFileTask() = bigDataLiveData.postValue(dao.getBigMedia(BIG_FILE_SIZE))

fun FileDataProvider.loadDownloadFileTask() = downloadLiveData.postValue(
    dao.getMediaUnder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath)
)

/** Posts the stored APKs, then searches storage for them again (MediaScanCallback stores the result). */
fun FileDataProvider.loadApkFileTask() {
    // The stored list is posted first, so the screen has rows before the slower storage search
    // finishes.
    apkLiveData.postValue(dao.getMediaByType(129))
    apkFileScanner.startScan(app, MediaScanCallback(this))
}

fun FileDataProvider.scanDirectoryTask(directory: File, countdown: AtomicInteger?) {
    scanDirectory(directory, countdown)
    if (countdown != null) {
        // Reports the folders still pending after each one finishes; a null countdown skips the
        // report.
        Tracker.report(countdown.decrementAndGet())
    }
}

fun FileDataProvider.scanAndroidPathTask(countdown: AtomicInteger?) {
    scanDirectoryTask(File(Environment.getExternalStorageDirectory(), "Android"), countdown)
}

/** Groups stored files of equal size by content hash; groups of two or more are duplicates. */
fun FileDataProvider.loadDuplicateMd5MediasTask() {
    val groups = LinkedHashMap<String, ArrayList<Medium>>()
    // Only files that share their size with another are hashed, since files of different sizes
    // can't have equal content. Empty files are left out.
    dao.getAll().filter { it.size > 0 }.groupBy { it.size }.values.filter { it.size > 1 }.forEach { sameSize ->
        sameSize.forEach { medium ->
            try {
                // A file that can't be hashed is skipped, and the rest of the group goes on.
                groups.getOrPut(p_2.md5Hex(File(medium.path))) { ArrayList() }.add(medium)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // groups keeps the order hashes were first seen and can still hold groups with a single file.
    duplicateLiveData.postValue(buildDuplicateFiles(groups))
}
