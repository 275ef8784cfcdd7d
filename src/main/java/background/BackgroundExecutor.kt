package background

import java.util.concurrent.Executors

/** Runs short jobs off the main thread, one pool for the app. */
object BackgroundExecutor {
    /**
     * A cached pool starts a thread when none is idle and reuses idle ones, so jobs do not queue
     * behind each other.
     */
    private val pool = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(job: () -> Unit) {
        pool.execute(job)
    }
}
