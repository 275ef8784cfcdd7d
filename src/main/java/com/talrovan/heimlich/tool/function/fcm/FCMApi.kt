/*
 * A Retrofit interface whose two suspend calls post protobuf request bodies; both return a
 * MatrixResponse wrapping an FcmTokenResponse.
 */
package com.talrovan.heimlich.tool.function.fcm

import com.zenralix.attribute.nano.`AttributeProto$UpdateClientInfoRequest`
import com.zenralix.fcm.nano.`FcmProto$FcmTokenRequest`
import com.zenralix.fcm.nano.`FcmProto$FcmTokenResponse`
import com.zenralix.matrix.api.MatrixResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's push API: high-priority push requests and the device's new push token. */
interface FCMApi {
    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance that
     * builds this interface.
     */
    @POST("fcm/requestFCMHighPriority")
    suspend fun requestFCMHighPriority(@Body request: `FcmProto$FcmTokenRequest`): MatrixResponse<`FcmProto$FcmTokenResponse`>

    @POST("fcm/sendNewTokenToServer")
    suspend fun sendNewTokenToServer(@Body request: `AttributeProto$UpdateClientInfoRequest`): MatrixResponse<`FcmProto$FcmTokenResponse`>
}
