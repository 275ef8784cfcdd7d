// Stand-in for Adjust (com.adjust.sdk:adjust-android): the deferred deep-link callback.
package com.adjust.sdk

import android.net.Uri

fun interface OnDeeplinkResponseListener {
    fun launchReceivedDeeplink(deeplink: Uri?): Boolean
}
