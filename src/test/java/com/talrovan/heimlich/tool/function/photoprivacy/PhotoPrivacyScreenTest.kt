package com.talrovan.heimlich.tool.function.photoprivacy

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoPrivacyScreenTest {
    @Test
    fun removeButtonStripsLocationOfListedPhotos() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/trip.jpg").apply {
            parentFile!!.mkdirs()
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            ExifInterface(path).apply { setLatLong(48.1, 11.5); saveAttributes() }
        }
        MCLPhotoPrivacyActivity.start(app, "home", false, false)
        val activity = Robolectric.buildActivity(MCLPhotoPrivacyActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        FileDataProviderFactory.getFileDataProvider().reloadAllData()
        val end = System.currentTimeMillis() + 30_000
        fun idleUntil(done: () -> Boolean) {
            while (!done() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        idleUntil { activity.viewModel.selectedPaths.value.isNotEmpty() }
        assertEquals(setOf(photo.path), activity.viewModel.selectedPaths.value)

        PhotoPrivacyClickListener(activity, 0).onClick(activity.window.decorView)
        idleUntil { ExifInterface(photo.path).latLong == null }
        assertNull(ExifInterface(photo.path).latLong)
    }
}
