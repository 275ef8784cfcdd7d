package app.network

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.zenralix.matrix.nano.`MatrixProto$ClientInfo`
import com.zenralix.matrix.nano.`MatrixProto$DeviceInfo`
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/** What every backend request says about the device and the app, and ids shared with the trackers. */
object GlobalProperties {
    /** Shared values such as "key_distinct_id". */
    @JvmField
    val values: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * A new proto is built on each call; nothing is cached.
     */
    @JvmStatic
    fun getDeviceInfo(context: Context) = `MatrixProto$DeviceInfo`().apply {
        // Each field falls back to "" when the platform gives null, so no field is left null.
        androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        model = Build.MODEL ?: ""
        osVersion = Build.VERSION.RELEASE ?: ""
    }

    @JvmStatic
    fun getClientInfo(context: Context) = `MatrixProto$ClientInfo`().apply {
        packageName = context.packageName
        // The package info is read for the app's own package each time.
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        language = Locale.getDefault().toLanguageTag()
    }
}
