package com.zenralix.attribute

import com.talrovan.heimlich.tool.MApp
import com.zenralix.matrix.api.MatrixConstants

/** Builds the attribute APIs on the backend (matrix) stack at the app's base URL. */
object Attribute {
    /**
     * The base URL is read on every call, so an API built earlier keeps its old host.
     */
    fun <T> of(api: Class<T>): T = MatrixConstants.retrofit(MApp.baseUrl.value).create(api)
}
