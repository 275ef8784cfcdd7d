/*
 * Checks the file index behind FileDataProvider directly, with no screens involved. The test
 * writes one file of each kind plus a large file, then reads each LiveData the provider exposes.
 * The results cover the type lists, the big-file list, the duplicate groups and the apk list.
 * await() runs main-looper tasks while the background scan posts its results.
 */
package com.talrovan.heimlich.tool.files

import android.os.Environment
import android.os.Looper
import androidx.lifecycle.LiveData
import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider
import com.talrovan.heimlich.tool.function.files.core.models.Medium
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class MediaIndexTest {
    /**
     * Each pass runs the pending main-thread posts and then reads the value. It returns the first
     * non-null value that passes done, and throws after 30 s of wall-clock time.
     */
    private fun <T> await(data: LiveData<T>, done: (T) -> Boolean = { true }): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("no value")
    }

    private fun names(list: List<Medium>) = list.map { it.name }.sorted()

    @Test
    fun indexListsEachTypeGroupsCopiesAndFindsApks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val root = Environment.getExternalStorageDirectory()
        fun file(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }
        file("DCIM/photo.jpg", "jpg")
        file("Movies/clip.mp4", "mp4")
        file("Music/song.mp3", "mp3")
        file("Documents/a/notes.txt", "same text")
        file("Documents/b/notes.txt", "same text")
        file("Download/app.apk", "apk")
        // 101 shl 20 is 105,906,176 bytes, or 101 MiB. setLength gives that size without writing
        // content, and the file is expected in bigDataLiveData.
        RandomAccessFile(File(root, "Movies/big.bin"), "rw").use { it.setLength(101L shl 20) }

        val provider = FileDataProvider.instance
        assertEquals(listOf("photo.jpg"), names(await(provider.photoLiveData)))
        assertEquals(listOf("clip.mp4"), names(await(provider.videoLiveData)))
        assertEquals(listOf("song.mp3"), names(await(provider.audioLiveData)))
        // Both same-named documents are listed, because they sit in different folders.
        assertEquals(listOf("notes.txt", "notes.txt"), names(await(provider.documentLiveData)))
        assertEquals(listOf("big.bin"), names(await(provider.bigDataLiveData)))
        // The two notes.txt files with equal text make up the only duplicate group, which holds
        // both copies.
        val groups = await(provider.duplicateLiveData)
        assertEquals(1, groups.size)
        assertEquals(2, groups[0].mediums.size)
        // This waits for a non-empty list, since a value published earlier may be empty. apk
        // entries are expected to carry type 129.
        val apks = await(provider.mediaLiveData) { list -> list.isNotEmpty() }
        assertEquals(listOf("app.apk" to 129), apks.map { it.name to it.type })
    }
}
