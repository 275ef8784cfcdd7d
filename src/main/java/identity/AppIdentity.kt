package identity

import android.content.Context
import app.network.AppLaunchState
import coil.decode.u_2

/** This install's identity for the trackers: its own id and the first-use time, both drawn once. */
object AppIdentity {
    @JvmField
    var uniqueId: String = ""

    @JvmField
    var firstUseTime = 0L

    @JvmStatic
    fun init(context: Context) {
        // Load the launch state first, so firstUseTime takes the stored first-launch time. Call
        // this before either field is read.
        AppLaunchState.ensureLoaded(context)
        firstUseTime = AppLaunchState.firstLaunchTime
        uniqueId = u_2.f0(context)
    }

    /** The install's fixed bucket (0..99), the one that also splits the push topics. */
    @JvmStatic
    fun getUserGroupId(context: Context): Int = AppLaunchState.getUserIndex(context)
}
