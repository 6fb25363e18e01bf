/*
 * A Moshi factory for String and the primitive long and int types. It reads JSON null as an empty
 * string or zero, so those fields are never left null. create gives any other type no adapter,
 * which leaves it to Moshi's other factories. Writing passes each value to the writer unchanged.
 */
package com.zalrelin.components.network.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class MoshiFallbackAdapterFactory : JsonAdapter.Factory {

    class MoshiFallbackAdapter(private val type: Type) : JsonAdapter<Any>() {

        // JSON null becomes "" for strings and 0 for numbers
        override fun fromJson(reader: JsonReader): Any? {
            // create fixed type to one of the three kinds, so each adapter instance only ever
            // takes one branch here.
            return when (type) {
                String::class.java -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        reader.nextString()
                    } else {
                        // nextNull consumes the null token, so the reader moves past it before the
                        // default is returned.
                        reader.nextNull<Unit?>()
                        ""
                    }
                }

                Long::class.javaPrimitiveType -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        reader.nextLong()
                    } else {
                        reader.nextNull<Unit?>()
                        0L
                    }
                }

                Int::class.javaPrimitiveType -> {
                    if (reader.peek() != JsonReader.Token.NULL) {
                        reader.nextInt()
                    } else {
                        reader.nextNull<Unit?>()
                        0
                    }
                }

                else -> null
            }
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            when (value) {
                is String? -> writer.value(value)
                is Long? -> writer.value(value)
                is Int? -> writer.value(value)
            }
        }
    }

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return when (type) {
            // The match is exact, so the boxed Long and Integer classes behind nullable Kotlin
            // fields are not handled by this factory.
            String::class.java,
            Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType -> {
                MoshiFallbackAdapter(type)
            }

            else -> null
        }
    }
}
