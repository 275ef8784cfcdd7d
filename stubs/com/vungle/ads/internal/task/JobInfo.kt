// Stand-in for Vungle's JobInfo (com.vungle:vungle-ads, not served): a tagged job's settings, as the copies of
// Vungle's job factories in the tree build it.
package com.vungle.ads.internal.task

import android.os.Bundle

class JobInfo(val jobTag: String) {
    var priority = 0
        private set
    var extras = Bundle()
        private set
    var updateCurrent = false
        private set

    fun setPriority(priority: Int) = apply { this.priority = priority }

    fun setExtras(extras: Bundle) = apply { this.extras = extras }

    fun setUpdateCurrent(updateCurrent: Boolean) = apply { this.updateCurrent = updateCurrent }
}
