// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): a full-screen (standalone) ad.
package adsdk

import android.app.Activity

interface AdController {
    fun setAdEventListener(listener: AdEventListener?)

    fun show(activity: Activity?)
}
