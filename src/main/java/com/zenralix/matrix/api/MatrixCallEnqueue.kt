/*
 * Enqueues the proxy call asynchronously. The caller's callback, the original call, the response
 * object and the message are wrapped in a MatrixResponseCallback, which receives the proxy's
 * results.
 */
package com.zenralix.matrix.api

import com.google.protobuf.nano.MessageNano
import retrofit2.Call
import retrofit2.Callback

fun enqueueCall(
    call: MatrixCall,
    proxy: Call<MatrixResponse<MessageNano>>,
    response: MatrixResponse<MessageNano>,
    callback: Callback<MatrixResponse<MessageNano>>,
    resp: MessageNano
) {
    proxy.enqueue(
        MatrixResponseCallback(
            response,
            callback,
            call,
            resp
        ) as Callback<MatrixResponse<MessageNano>>
    )
}
