/*
 * Describes MatrixResponse<T> as a reflective ParameterizedType. Its single type argument is the
 * adapter's response class, and it has no owner type.
 */
package com.zenralix.matrix.api

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MatrixCallAdapterResponseType(
    val adapter: MatrixCallAdapter
): ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(adapter.responseClass)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MatrixResponse::class.java
    }
}
