/*
 * Supplies the system ConnectivityManager, looked up by the "connectivity" service name on the
 * application context each time it is invoked.
 */
package com.talrovan.heimlich.tool.function.fcm

import android.net.ConnectivityManager
import core.AppContext

internal object FcmConnectivityManagerProvider : () -> ConnectivityManager {
    override fun invoke(): ConnectivityManager {
        val context = AppContext.get()
        return context.getSystemService("connectivity") as ConnectivityManager
    }
}
