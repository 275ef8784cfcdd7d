package com.talrovan.heimlich.tool.function.photoprivacy

import android.graphics.Bitmap
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import com.talrovan.heimlich.tool.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import support.FileDataProviderFactory
import java.io.File

/** Writes a small JPEG under DCIM, with a GPS position in its EXIF when gps is set. */
fun photo(name: String, gps: Boolean): File = File(Environment.getExternalStorageDirectory(), "DCIM/$name").apply {
    parentFile!!.mkdirs()
    outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    if (gps) ExifInterface(path).apply { setLatLong(48.1, 11.5); saveAttributes() }
}

/** Opens the photo privacy page as the home does, with storage access granted, and starts the file scan. */
fun openPhotoPrivacy(): MCLPhotoPrivacyActivity {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
    MCLPhotoPrivacyActivity.start(app, "home", false, false)
    val activity = Robolectric.buildActivity(MCLPhotoPrivacyActivity::class.java, shadowOf(app).nextStartedActivity)
        .setup().get()
    FileDataProviderFactory.getFileDataProvider().reloadAllData()
    return activity
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPrivacyScreenTest {
    @Test
    fun removeButtonStripsLocationOfListedPhotos() {
        val photo = photo("trip.jpg", true)
        // A newer photo cut short just after its EXIF block: it is listed, but its location can't be saved away.
        val cut = photo("hike.jpg", true).apply {
            val bytes = readBytes()
            writeBytes(bytes.copyOf(4 + ((bytes[4].toInt() and 0xff) shl 8 or (bytes[5].toInt() and 0xff)) + 3))
            setLastModified(photo.lastModified() + 60_000)
        }
        val activity = openPhotoPrivacy()
        waitFor { activity.viewModel.selectedPaths.value.size == 2 }
        assertEquals(listOf(cut.path, photo.path), activity.viewModel.selectedPaths.value.toList())

        PhotoPrivacyClickListener(activity, 0).onClick(activity.window.decorView)
        waitFor { ExifInterface(photo.path).latLong == null }
        assertNull(ExifInterface(photo.path).latLong)
    }
}
