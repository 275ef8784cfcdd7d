/*
 * Holds a call's HTTP code, error message, status and decoded payload. Status 0 means success and
 * 100 means no change; any other value, including the default -1, counts as an error.
 */
package com.zenralix.matrix.api

import com.google.protobuf.nano.MessageNano

open class MatrixResponse<S: MessageNano> {
    var httpCode = -1
    var errorMsg: String? = null
    var status = -1
    val isSuccess: Boolean
        get() = status == STATUS_SUCCESS
    val isNoChange: Boolean
        get() = status == STATUS_NO_CHANGE
    val isError: Boolean
        get() = status != STATUS_SUCCESS && status != STATUS_NO_CHANGE

    var successData: S? = null

    companion object {
        const val STATUS_SUCCESS = 0
        const val STATUS_NO_CHANGE = 100
    }
}
