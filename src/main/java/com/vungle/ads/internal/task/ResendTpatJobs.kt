package com.vungle.ads.internal.task

/**
 * A utility object containing helper methods to construct [JobInfo] objects for scheduling resending TPAT jobs.
 */
internal object ResendTpatJobs {

    /**
     * Creates a [JobInfo] object tagged "ResendTpatJob", with priority 0 and updateCurrent set to true.
     */
    fun makeJobInfo() = JobInfo("ResendTpatJob").setPriority(0).setUpdateCurrent(true)

}
