package com.talrovan.heimlich.tool.function.recall.manager

import android.content.Context
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.api.ContentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecallPolicyParser(private val context: Context) {

    companion object {
        val sInstance: RecallPolicyParser by lazy {
            RecallPolicyParser(MApp.getInstance().applicationContext)
        }
    }

    private val contentRepository: ContentRepository by lazy { ContentRepository(MApp.getInstance().applicationContext) }

    /**
     * init and refresh are identical. Each starts a fetch on a new IO scope that nothing cancels,
     * so calling both runs two fetches.
     */
    fun init() {
        CoroutineScope(Dispatchers.IO).launch {
            contentRepository.fetchContent()
        }
    }

    fun refresh() {
        CoroutineScope(Dispatchers.IO).launch {
            contentRepository.fetchContent()
        }
    }
}
