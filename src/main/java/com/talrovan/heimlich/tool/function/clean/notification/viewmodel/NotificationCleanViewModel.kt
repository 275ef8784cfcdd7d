package com.talrovan.heimlich.tool.function.clean.notification.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import core.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The notification cleaner's page state, scan progress and the notifications the service stored. */
class NotificationCleanViewModel : ViewModel() {
    @JvmField
    val pageState = MutableLiveData<Int>()
    val scanProgress = MutableLiveData<Int>()
    val cleanConfirmed = MutableLiveData<Boolean>()

    /** How many notifications the last clean removed, for the result page. */
    var cleanedCount = 0

    fun update(progress: Int) {
        scanProgress.value = progress
    }

    /**
     * The preference read and JSON parse run on the IO dispatcher, so callers on the main thread
     * do not wait on disk.
     */
    suspend fun notificationInfoList(): List<NotificationInfo> = withContext(Dispatchers.IO) {
        val json = AppContext.getContext().getSharedPreferences("ntf_clean_data", Context.MODE_PRIVATE)
            .getString("key_ntf_c_intercept_data", "")
        // A missing or empty stored value gives an empty list without parsing; malformed JSON
        // makes Gson throw.
        if (json.isNullOrEmpty()) emptyList() else Gson().fromJson<List<NotificationInfo>>(json, NotificationInfoListType().type)
    }

    /**
     * Parses the whole stored list just to get its size.
     */
    suspend fun notificationCount() = notificationInfoList().size
}
