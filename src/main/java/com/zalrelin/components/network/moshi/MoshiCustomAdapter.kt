/*
 * A Moshi factory that decodes NetworkResponse bodies. create answers only for a parameterized
 * NetworkResponse, and it takes the adapter for the first type argument from the factories after
 * this one. ApiResponseTypeAdapter reads code, msg and data from a JSON object and builds the
 * NetworkResponse itself. A failure while converting data is stored on the response instead of
 * being thrown.
 */
package com.zalrelin.components.network.moshi

import com.zalrelin.components.network.NetworkResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class MoshiCustomAdapter : JsonAdapter.Factory {

    class ApiResponseTypeAdapter<T>(private val outerType: Type, private val dataTypeAdapter: JsonAdapter<T>) :
        JsonAdapter<T>() {

        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader): T? {
            var code: Int? = null
            var msg: String? = null
            var data: T? = null
            var error: Throwable? = null

            reader.beginObject()

            while (reader.hasNext()) {
                when (reader.nextName()) {
                    "code" -> code = reader.nextInt()
                    "msg" -> msg = reader.nextString()
                    "data" -> {
                        // The field is first read as a plain value tree, so the reader has already
                        // moved past it even when converting the tree with the data adapter fails.
                        val value = reader.readJsonValue() ?: null
                        // A failure while parsing "data" is kept in the response instead of being thrown
                        runCatching {
                            data = dataTypeAdapter.fromJsonValue(value) as? T
                        }.onFailure { error = it }.onFailure {
                            it.printStackTrace()
                        }
                    }

                    else -> reader.skipValue()
                }
            }

            reader.endObject()

            // A missing msg becomes an empty string, while a missing code or data stays null.
            val s: T = NetworkResponse(code, msg ?: "", data, error) as T

            return s
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            TODO("Not yet implemented")
        }
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = type.rawType
        if (rawType != NetworkResponse::class.java) {
            return null
        }

        // A raw NetworkResponse with no type argument gets null here, which lets Moshi try its
        // other factories. nextAdapter skips this factory, so the lookup does not come back to it.
        val dataType = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return null
        val dataTypeAdapter = moshi.nextAdapter<Any>(this, dataType, annotations)

        return ApiResponseTypeAdapter(rawType, dataTypeAdapter)
    }
}
