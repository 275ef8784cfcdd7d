/*
 * Creates an FCMApi from a client built on MApp.baseUrl, whose value must be a String; it is the
 * lazy initializer of MCLFcmMessagingService.fcmApi.
 */
package com.talrovan.heimlich.tool.function.fcm

import com.talrovan.heimlich.tool.MApp

internal object FcmApiFactory : () -> FCMApi {
    override fun invoke(): FCMApi {
        return com.zenralix.matrix.api.MatrixConstants.retrofit(MApp.baseUrl.value as String)
            .create(FCMApi::class.java)
    }
}
