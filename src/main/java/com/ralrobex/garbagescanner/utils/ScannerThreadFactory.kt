package com.ralrobex.garbagescanner.utils

import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

// Dispatcher backed by a fixed pool of scanner threads
object ScannerThreadFactory : () -> ExecutorCoroutineDispatcher {

    /**
     * Each call builds a new five-thread pool; close the dispatcher to stop its threads.
     */
    override fun invoke(): ExecutorCoroutineDispatcher {
        val executor = Executors.newFixedThreadPool(5)
        return executor.asCoroutineDispatcher()
    }

}
