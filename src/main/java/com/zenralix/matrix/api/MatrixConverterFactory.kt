/*
 * Supplies Retrofit converters for nano-protobuf messages: request bodies whose type is a
 * MessageNano, and response bodies typed MatrixResponse<S> where S is a MessageNano. Any other
 * type gets null, so Retrofit goes on to later factories.
 */
package com.zenralix.matrix.api

import com.google.protobuf.nano.MessageNano
import com.talrovan.heimlich.tool.function.recall.manager.MatrixProtoBodyConverter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class MatrixConverterFactory: Converter.Factory() {
    /**
     * Keys the converter on the raw request class, so a MessageNano subclass is passed its own
     * concrete class.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        val rawType = getRawType(type)
        // Make sure it is javanano object
        if (!MessageNano::class.java.isAssignableFrom(rawType)) return null
        @Suppress("UNCHECKED_CAST")
        return MatrixProtoBodyConverter<Any, RequestBody>(rawType as Class<MessageNano>, 0)
    }

    /**
     * Unwraps MatrixResponse<S> to the raw class of S. For example, MatrixResponse<Foo> gives
     * Foo.class, and the converter gets that instead of the wrapper type.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Expected shape: MatrixResponse<S> where S extends MessageNano

        val rawType = getRawType(type)
        if (!MatrixResponse::class.java.isAssignableFrom(rawType)) return null

        // A raw MatrixResponse with no type argument has no S to read, so it is declined.
        if (type !is ParameterizedType) return null
        val s_rawType = getRawType(
            getParameterUpperBound(0, type)
        )

        if (!MessageNano::class.java.isAssignableFrom(s_rawType)) return null
        @Suppress("UNCHECKED_CAST")
        return MatrixProtoBodyConverter<ResponseBody, Any>(
            s_rawType as Class<MessageNano>,
            1
        )
    }
}
