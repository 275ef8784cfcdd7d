// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the client-side bidding (RTB) starter.
// The stand-in runs no auction. The same obfuscated name is also the app's own TrackerSession handler (kind 5).
package com.blankj.utilcode.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.analytics.upload.TrackerSession

class c(private val owner: Any?, looper: Looper, private val kind: Int) : Handler(looper) {
    fun b() {}

    /** Message 2 runs the tracker upload and comes again 30 s later. */
    override fun handleMessage(msg: Message) {
        if (kind == 5 && msg.what == 2) {
            val session = owner as TrackerSession
            session.executor.execute(session.timeoutTask)
            sendEmptyMessageDelayed(2, 30000)
        }
    }
}
