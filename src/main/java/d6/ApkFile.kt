package d6

/** An APK on storage as Coil image data: the rows show the package's icon. */
data class ApkFile(val path: String)
