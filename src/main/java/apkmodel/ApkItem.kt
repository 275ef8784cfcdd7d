package apkmodel

import android.graphics.drawable.Drawable

/** An APK found on storage, with what its package declares and whether it is installed. */
data class ApkItem(
    val icon: Drawable?,
    val path: String,
    val label: String,
    val versionCode: Int,
    val versionName: String?,
    val size: Long,
    val modified: Long,
    val packageName: String,
    val installed: Boolean
)
