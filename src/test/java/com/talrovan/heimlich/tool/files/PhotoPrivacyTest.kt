/*
 * Checks the photo privacy flow. It writes JPEGs with and without GPS tags, each with a different
 * modified time. It then reloads the shared file index and expects PhotoPrivacyViewModel to group
 * the located photos by year-month and select them all. Finally, deleteLocationInfo must strip the
 * coordinates from each selected file.
 */
package com.talrovan.heimlich.tool.files

import androidx.exifinterface.media.ExifInterface
import com.talrovan.heimlich.tool.function.photoprivacy.PhotoPrivacyViewModel
import com.talrovan.heimlich.tool.function.photoprivacy.deleteLocationInfo
import com.talrovan.heimlich.tool.function.photoprivacy.photo
import com.talrovan.heimlich.tool.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import support.FileDataProviderFactory
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPrivacyTest {
    @Test
    fun listsPhotosWithLocationByMonthAndRemovesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The modified time is midnight of the given day in the default time zone, and that time
        // decides each photo's month key.
        fun jpeg(name: String, gps: Boolean, date: String) = photo(name, gps).apply { setLastModified(day.parse(date)!!.time) }
        val july = jpeg("july.jpg", true, "2023-07-15")
        val august = jpeg("august.jpg", true, "2023-08-15")
        jpeg("plain.jpg", false, "2023-08-16")

        val vm = PhotoPrivacyViewModel()
        // The view model reads from the shared index, so a reload must run before it can show any
        // photos.
        FileDataProviderFactory.getFileDataProvider().reloadAllData()
        waitFor { vm.groupedPhotos.value.size >= 2 }
        // plain.jpg has no location, so it appears in no group. Each month key maps to only the
        // one located photo from that month.
        assertEquals(mapOf("2023-07" to listOf(july.path), "2023-08" to listOf(august.path)),
            vm.groupedPhotos.value.mapValues { e -> e.value.map { it.path } })
        assertEquals(setOf(july.path, august.path), vm.selectedPaths.value)

        // deleteLocationInfo is a suspend function, and runBlocking waits for every file to be
        // rewritten.
        runBlocking { vm.deleteLocationInfo() }
        assertNull(ExifInterface(july.path).latLong)
        assertNull(ExifInterface(august.path).latLong)
    }
}
