/*
 * Retrofit asks this factory once per return type; it wraps the next factory's converter in an
 * empty-body check.
 */
package com.belvatix.android.common_network.converter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Turns an empty response body into null instead of handing it to the next converter (Gson fails
 * on an empty body). Non-empty bodies go to the converter registered after this one.
 */
class NullBodyConverterFactory private constructor() : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Only factories added after this one are searched, so add this factory before the JSON
        // one in the builder.
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L || body.source().exhausted()) {
                body.close()
                null
            } else {
                delegate.convert(body)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(): NullBodyConverterFactory = NullBodyConverterFactory()
    }
}
