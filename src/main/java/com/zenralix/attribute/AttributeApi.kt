package com.zenralix.attribute

import com.zenralix.attribute.nano.`AttributeProto$AttributeRequest`
import com.zenralix.attribute.nano.`AttributeProto$AttributeResponse`
import com.zenralix.matrix.api.MatrixResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's attribution API: the install's own attribution from the Adjust data and device ids. */
interface AttributeApi {
    /**
     * A suspend call: it must run inside a coroutine, and the answer comes wrapped in
     * MatrixResponse.
     */
    @POST("attribute/getAttribute")
    suspend fun getAttribute(@Body request: `AttributeProto$AttributeRequest`): MatrixResponse<`AttributeProto$AttributeResponse`>
}
