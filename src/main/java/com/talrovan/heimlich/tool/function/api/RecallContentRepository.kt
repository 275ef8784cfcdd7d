package com.talrovan.heimlich.tool.function.api

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.google.protobuf.nano.MessageNano
import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.function.recall.manager.RecallUtil
import com.zenralix.notification.nano.RecallProto
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Recall contents from the backend (NotificationRepo), cached in a DataStore through
 * RecallResponseSerializer, so alerts can be shown from the last fetched response.
 */
class RecallContentRepository {
    private val store: DataStore<RecallProto.NotificationResponse> by lazy { dataStore }

    /** Fetches the contents and caches a successful response; returns the outcome. */
    suspend fun fetchContent(): ApiResult = try {
        val response = NotificationRepo.getNotification(RecallProto.NotificationRequest())
        val data = response.successData
        if (response.isSuccess && data != null) {
            store.updateData { data }
            SuccessResult(data)
        } else {
            ErrorResult(IllegalStateException("status ${response.status} ${response.errorMsg}"))
        }
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /** The cached contents; fetched first when nothing is cached yet. */
    suspend fun fetchNotifications(): List<RecallProto.NotificationInfo> {
        if (store.data.first().notifications.isNullOrEmpty()) fetchContent()
        return store.data.first().notifications?.filterNotNull().orEmpty()
    }

    /**
     * A content whose scene key (the part between dollar signs) is the given one, or null; when the
     * cache has none, the contents are fetched again once.
     */
    suspend fun queryContentByScene(scene: String): RecallProto.NotificationInfo? {
        val pick = { list: List<RecallProto.NotificationInfo> ->
            list.filter { RecallUtil.extractBetweenDollars(it.scene) == scene }.randomOrNull()
        }
        return pick(fetchNotifications()) ?: run { fetchContent(); pick(fetchNotifications()) }
    }

    fun recordShown(contentId: String) {
        GlobalScope.launch {
            store.updateData { r ->
                RecallProto.NotificationResponse.parseFrom(MessageNano.toByteArray(r))
                    .apply { displayedIds = arrayOf(*displayedIds.orEmpty(), contentId) }
            }
        }
    }

    companion object {
        // One DataStore per file for the process.
        private val dataStore by lazy {
            DataStoreFactory.create(RecallResponseSerializer) { File(MApp.get().filesDir, "recall_response.pb") }
        }
    }
}
