/*
 * Fetches notifications through a lazily built Retrofit service, either directly as a suspend call
 * or as a suspend block that a coroutine scope can run later.
 */
package com.talrovan.heimlich.tool.function.api

import com.talrovan.heimlich.tool.MApp
import com.zenralix.matrix.api.MatrixResponse
import com.zenralix.notification.nano.RecallProto
import com.zenralix.matrix.api.MatrixConstants
import kotlinx.coroutines.CoroutineScope
import retrofit2.http.Body

object NotificationRepo {
   /**
    * The service is created on first access from MApp.macros.value, so later changes to that value
    * don't reach it.
    */
   private val notificationApi = lazy {
      MatrixConstants.retrofit(MApp.macros.value).create(
         NotificationApi::class.java)
   }

   suspend fun getNotification(@Body request: RecallProto.NotificationRequest): MatrixResponse<RecallProto.NotificationResponse> {
     return   notificationApi.value.getNotification(request)
   }

   /*
   * Block that requests notifications with an empty request
   * */
   fun getNotificationBlock(): suspend CoroutineScope.() -> MatrixResponse<RecallProto.NotificationResponse> = {
      notificationApi.value.getNotification(RecallProto.NotificationRequest())
   }
}
