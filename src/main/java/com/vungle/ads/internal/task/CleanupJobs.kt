/*
 * Builds a priority-0 "CleanupJob" JobInfo. A non-null ad id goes into the extras, and only jobs
 * without an id set updateCurrent.
 */
package com.vungle.ads.internal.task

import android.os.Bundle

object CleanupJobs {
    fun makeJobInfo(adId: String? = null): JobInfo {
        val j = JobInfo("CleanupJob")
        val prioritized = j.setPriority(0)
        val b = Bundle()
        if (adId != null) {
            b.putString("AD_ID_KEY", adId)
        }
        return prioritized.setExtras(b).setUpdateCurrent(adId == null)
    }
}
