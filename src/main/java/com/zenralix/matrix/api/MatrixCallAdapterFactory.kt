package com.zenralix.matrix.api

import com.google.protobuf.nano.MessageNano
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class MatrixCallAdapterFactory: CallAdapter.Factory() {
    /**
     * Returning null lets Retrofit try the next adapter factory; this one claims only
     * Call<MatrixResponse<S>> with S a MessageNano subtype.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Expected shape: Call<MatrixResponse<S>> where S extends MessageNano

        // Get the raw type of Call<T>
        if (Call::class.java != getRawType(returnType)) return null

        // Make sure it has one generic argument
        if (returnType !is ParameterizedType) return null

        // For a wildcard such as Call<? extends X>, the upper bound X is used.
        val responseType = getParameterUpperBound(0, returnType)

        // Generic MatrixResponse<? extends MessageNano>
        if (responseType !is ParameterizedType) return null
        // Subclasses of MatrixResponse are accepted as well.
        if (!MatrixResponse::class.java.isAssignableFrom(getRawType(responseType))) return null

        // Extract S of MatrixResponse<S>
        val s_Type = getParameterUpperBound(0, responseType)

        // Get the raw type
        val s_rawType = getRawType(s_Type)
        // Make sure it is <S-Type>
        if (!MessageNano::class.java.isAssignableFrom(s_rawType)) return null

        // The cast is safe at runtime because the check above confirmed s_rawType is a MessageNano
        // subtype.
        @Suppress("UNCHECKED_CAST")
        return MatrixCallAdapter(s_rawType as Class<MessageNano>)
    }
}
