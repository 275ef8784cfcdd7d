/*
 * Keeps the app's catalogue of files on the device. It walks storage into a media DAO, rebuilds
 * groups of duplicate files, and publishes a list per category through MutableLiveData fields. The
 * public load and reload calls only hand work to BackgroundExecutor, while directory walks fan out
 * as coroutines on a five-thread pool. activeScanCount is shared by every walk: each launch with a
 * non-null counter increments it first, and scanAndroidPath blocks until it reads zero before
 * calling reloadAllData. The init blocks start a background scan of the Android directory when
 * storage permission is granted and the last scan is over two hours old.
 */
package com.talrovan.heimlich.tool.function.files.core.control

import androidx.lifecycle.MutableLiveData
import app.network.PermissionUtils
import core.AppContext
import background.BackgroundExecutor
import com.talrovan.heimlich.tool.function.files.core.extensions.FileExtensionsKt
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.core.models.Medium
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.jvm.internal.p_2
import com.talrovan.heimlich.tool.function.util.AppUtils
import com.talrovan.heimlich.tool.function.files.core.utils.ApkFileScanner
import prefs.PreferenceHolder as AppSettings
import prefs.PreferencesEditor
import tracking.Tracker
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * 文件数据提供者
 * 负责管理各种类型文件的扫描、查询和缓存
 */
class FileDataProvider {

    private var lastScanTime = 0L
    internal var lastMediaTime = 0L
    private var lastChangeTime = 0L

    /**
     * MediaScanCallback.onFinished fills this with postValue, so observers receive the list on the
     * main thread even though the callback runs elsewhere.
     */
    val mediaLiveData = MutableLiveData<ArrayList<Medium>>()

    val videoLiveData = MutableLiveData<ArrayList<Medium>>()
    val audioLiveData = MutableLiveData<ArrayList<Medium>>()
    val photoLiveData = MutableLiveData<ArrayList<Medium>>()
    val downloadLiveData = MutableLiveData<ArrayList<Medium>>()
    val documentLiveData = MutableLiveData<ArrayList<Medium>>()
    val duplicateLiveData = MutableLiveData<ArrayList<DuplicateFile>>()
    val apkLiveData = MutableLiveData<ArrayList<Medium>>()
    val bigDataLiveData = MutableLiveData<ArrayList<Medium>>()

    /**
     * Caps concurrent directory walks at five; further launched walks queue until a thread frees
     * up.
     */
    internal val scanDispatcher = Executors.newFixedThreadPool(5).asCoroutineDispatcher()
    val app = AppContext.getApp()

    /**
     * Counter shared across all nested walks; it is incremented before each launch in
     * scanDirectory and scanAndroidPath, and scanAndroidPath waits for it to return to 0.
     */
    @JvmField internal val activeScanCount = AtomicInteger(0)
    private val completedScanCount = AtomicInteger(0)

    /**
     * Built on first access only.
     */
    internal val apkFileScanner by lazy { ApkFileScanner() }

    init {
        Tracker.umEvent()
    }
    
    private val mediaHelper = com.talrovan.heimlich.tool.function.files.core.helpers.MediaHelper(app.applicationContext)

    /**
     * Kotlin runs property initializers and init blocks top to bottom, so this block can use app,
     * activeScanCount and scanDispatcher declared above it.
     */
    init {
        if (PermissionUtils.isStorageGranted(app)) {
            setupLatestMediaId()
            val preferences = AppSettings.store
            // A missing key yields -1, so the difference below is huge and the first run always
            // scans.
            val lastScanAndroidDir = preferences.getLong("last_scan_android_dir", -1L)
            val currentTimeMillis = System.currentTimeMillis()
            // 距上次扫描 Android 目录超过两小时才重新扫描
            if (currentTimeMillis - lastScanAndroidDir > 7200000L) {
                // The timestamp is saved before the scan starts, so even an interrupted scan
                // suppresses rescans for two hours; e.g. a scan saved 3,600,000 ms ago takes the
                // else branch.
                val editor = PreferencesEditor(preferences)
                editor.putLong(currentTimeMillis, "last_scan_android_dir")
                editor.apply()
                BackgroundExecutor.execute {
                    scanAndroidPath(activeScanCount)
                }
            } else {
                Tracker.umEvent()
            }
        }
    }

    private fun setupLatestMediaId() {
        BackgroundExecutor.execute {
            setupLatestMediaIdTask()
        }
    }

    /**
     * 刷新所有数据
     */
    fun reloadAllData() {
        Tracker.umEvent()
        // Both tasks run one after the other on the same background thread, so the initial scan
        // starts only after the latest-media-id setup has returned.
        BackgroundExecutor.execute {
            setupLatestMediaIdTask()
            initialScanTask()
        }
    }

    /**
     * 检查最后媒体文件是否有变化
     */
    fun checkLastMediaChanged() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            checkLastMediaChangedTask()
        }
    }

    /**
     * 删除过期的媒体文件
     */
    fun removeStaleMedia(
        newMedia: ArrayList<Medium>,
        curMedia: ArrayList<Medium>
    ) {
        // Deletes every entry of newMedia whose path is absent from curMedia, comparing paths
        // against the whole second list each time; with an empty curMedia, every entry of newMedia
        // is deleted.
        for (media in newMedia) {
            var found = false

            for (curItem in curMedia) {
                if (media.path == curItem.path) {
                    found = true
                }
            }

            if (!found) {
                FileExtensionsKt.deleteMediaByPath(AppContext.getApp(), media.path)
            }
        }
    }

    /**
     * 计算重复文件总大小
     */
    private fun sumDuplicateSizes(files: ArrayList<DuplicateFile>) {
        var size = 0L
        files.forEach { file ->
            size += file.size
        }
        AppUtils.formatSize(size, true)
    }

    /**
     * 计算文件总大小
     */
    private fun sumMediumSizes(files: ArrayList<Medium>) {
        var size = 0L
        files.forEach { file ->
            size += file.size
        }
        AppUtils.formatSize(size, true)
    }

    /**
     * 加载视频文件
     */
    fun loadVideoFile() {
        // Returns at once; the task runs on BackgroundExecutor, as in the other load methods.
        BackgroundExecutor.execute {
            loadVideoFileTask()
        }
    }

    /**
     * 加载音频文件
     */
    fun loadAudioFile() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            loadAudioFileTask()
        }
    }

    /**
     * 加载图片文件
     */
    fun loadPhotoFile() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            loadPhotoFileTask()
        }
    }

    /**
     * 加载下载文件
     */
    fun loadDownloadFile() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            loadDownloadFileTask()
        }
    }

    internal fun scanDirectory(
        directory: File, 
        countdown: AtomicInteger?
    ) {
        // listFiles returns null for unreadable paths or non-directories, and then nothing
        // happens.
        val files = directory.listFiles()

        if (files != null) {
            for (file in files) {
                // A fresh list per entry means each regular file is inserted by its own
                // saveMediaList call, and directories produce an empty insert.
                val mediaList = ArrayList<Medium>()

                if (file.isFile) {
                    val name = file.name
                    val parent = file.parent
                    val path = file.absolutePath
                    val date = file.lastModified()
                    val size = file.length()

                    // The first matching check wins, so a path that passes none of the p_2 checks
                    // gets type 32.
                    val type = when {
                        p_2.isImagePath(path) -> 1
                        p_2.isVideoPath(path) -> 2
                        p_2.isAudioPath(path) -> 8
                        p_2.isDocumentPath(path) -> 16
                        else -> 32
                    }

                    // ".nomedia" marker files are never stored.
                    if (file.name != ".nomedia") {
                        mediaList.add(
                            Medium(
                                id = null,
                                name = name,
                                path = file.absolutePath,
                                folderPath = parent,
                                modified = date,
                                taken = date,
                                size = size,
                                type = type,
                                videoDuration = 0,
                                false,
                                0L,
                                ""
                            )
                        )
                    } else {
                        file.name
                        Tracker.umEvent()
                    }
                } else if (file.isDirectory) {
                    // Incremented before the launch so a waiting scanAndroidPath cannot observe
                    // zero while this subdirectory is still pending.
                    if (countdown != null) {
                        Tracker.umEvent(countdown.incrementAndGet())
                    }

                    // Subdirectories are walked concurrently on scanDispatcher rather than
                    // recursively on this thread.
                    GlobalScope.launch(scanDispatcher) {
                        scanDirectoryTask(file, countdown)
                    }
                }

                saveMediaList(mediaList)
            }
        }
    }

    /**
     * 扫描 Android 目录
     */
    private fun scanAndroidPath(countdown: AtomicInteger?) {
        val startMS = System.currentTimeMillis()
        // Counted before launching for the same reason as in scanDirectory: the wait loop below
        // must not see zero before the task is registered.
        if (countdown != null) {
            Tracker.umEvent(countdown.incrementAndGet())
        }

        GlobalScope.launch(scanDispatcher) {
            scanAndroidPathTask(countdown)
        }

        if (countdown != null) {
            // Blocks the calling BackgroundExecutor thread, polling once a second, until the
            // shared counter reads 0; with a null counter, there is no wait and no reload.
            while (countdown.get() != 0) {
                Thread.sleep(1000L)
            }
            val waitSeconds = (System.currentTimeMillis() - startMS) / 1000
            Tracker.umEvent()

            // Runs only once the wait is over, so the reload sees what the walk inserted.
            reloadAllData()
        }

    }

    /**
     * 加载重复文件 MD5 媒体
     */
    fun loadDuplicateMd5Medias() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            loadDuplicateMd5MediasTask()
        }
    }

    /**
     * 构建重复文件列表
     */
    internal fun buildDuplicateFiles(
        md5DuplicateSetMap: LinkedHashMap<String, ArrayList<Medium>>
    ): ArrayList<DuplicateFile> {

        // The lists inside md5DuplicateSetMap are changed in place: missing files are removed and
        // the rest are re-sorted.
        val duplicateFiles = ArrayList<DuplicateFile>()

        for ((md5, duplicates) in md5DuplicateSetMap) {
            val deadLinks = ArrayList<Medium>()
            for (medium in duplicates) {
                val file = File(medium.path)

                // Entries whose file no longer exists on disk are dropped before the group is
                // judged.
                if (!file.exists()) {
                    deadLinks.add(medium)
                }
            }

            duplicates.removeAll(deadLinks)

            // Groups left with fewer than two existing files are skipped. E.g. sizes 300, 500 and
            // one missing file leave two entries, so the group is kept.
            if (duplicates.size > 1) {
                if (duplicates.size > 1) {
                    // Descending by size, so the largest file becomes the group's representative
                    // at index 0; in the example, the 500 entry.
                    duplicates.sortWith { o1, o2 -> (o2.size - o1.size).toInt() }
                }

                // Sum of every file in the group, representative included: 500 + 300 = 800 in the
                // example.
                var totalSize = 0L

                duplicates.forEach { medium ->
                    totalSize += medium.size
                }

                val duplicateFile = duplicates[0]


                val allValidDuplicates = ArrayList<SelectItem>()
                duplicates.forEach { medium ->
                    allValidDuplicates.add(SelectItem(medium).apply {
                        // Each item carries the map key of its group.
                        file_md5 = md5
                    })
                }

                try {
                    // The DuplicateFile's file_md5 comes from hashing the representative file
                    // again, not from the map key; if that throws, the whole group is left out of
                    // the result.
                    val hashString = p_2.md5Hex(File(duplicateFile.path))

                    duplicateFiles.add(
                        DuplicateFile(
                            type = duplicateFile.type,
                            name = duplicateFile.name,
                            size = totalSize,
                            false,
                            path = duplicateFile.path,
                            duplicates = allValidDuplicates,
                            file_md5 = hashString
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return duplicateFiles
    }

    /**
     * 保存媒体列表
     */
    @Synchronized
    public fun saveMediaList(mediaQueue: ArrayList<Medium>) {
        try {
            FileExtensionsKt.getMediaDao(app).insertAll(mediaQueue)
        } catch (e: Throwable) {
            e.printStackTrace()

            try {
                Thread.sleep(100L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            //上次失败，重试一次
            try {
                FileExtensionsKt.getMediaDao(app).insertAll(mediaQueue)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存单个媒体文件
     */
    @Synchronized
    public fun saveMedium(media: Medium) {
        try {
            val dao = FileExtensionsKt.getMediaDao(app)
            val db = dao.db
            // Wrapping the insert in begin/end makes it a single transaction: if
            // setTransactionSuccessful is not reached, endTransaction in the finally block rolls
            // it back.
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                dao.insertionAdapter.insert(media)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } catch (e: Throwable) {
            e.printStackTrace()

            try {
                Thread.sleep(100L)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            //上次失败，重试一次
            try {
                // The retry repeats the same transaction; a second failure is only printed, so the
                // medium may be left unsaved without the caller knowing.
                val dao = FileExtensionsKt.getMediaDao(app)
                val db = dao.db
                db.assertNotSuspendingTransaction()
                db.beginTransaction()
                try {
                    dao.insertionAdapter.insert(media)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载APK文件
     */
    fun loadApkFile() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            loadApkFileTask()
        }
    }

    /**
     * 加载文档文件
     */
    fun loadDocumentFile() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            loadDocumentFileTask()
        }
    }

    /**
     * 加载大文件
     */
    fun loadBigDataFile() {
        Tracker.umEvent()
        BackgroundExecutor.execute {
            loadBigDataFileTask()
        }
    }

    companion object {
        /**
         * The SYNCHRONIZED lazy builds one shared provider on first access; that first access runs
         * the init blocks and may start the Android directory scan.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FileDataProvider()
        }
    }

}
