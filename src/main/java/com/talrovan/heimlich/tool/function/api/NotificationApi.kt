package com.talrovan.heimlich.tool.function.api

import com.zenralix.matrix.api.MatrixResponse
import com.zenralix.notification.nano.RecallProto
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's recall-content API. */
interface NotificationApi {
    @POST("notification/getNotification")
    suspend fun getNotification(@Body request: RecallProto.NotificationRequest): MatrixResponse<RecallProto.NotificationResponse>
}
