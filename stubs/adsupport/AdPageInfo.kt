// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): registers the activity ads show on.
package adsupport

import adcore.AdErrorType
import android.app.Activity

object AdPageInfo {
    @JvmStatic
    fun setActivity(activity: Activity?) {
        AdErrorType.current.activity = activity
    }

    @JvmStatic
    fun prepareActivity(activity: Activity) {}
}
