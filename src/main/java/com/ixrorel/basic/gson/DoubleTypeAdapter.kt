/*
 * A Gson adapter that reads a Double leniently: nulls, booleans, numeric strings and unexpected
 * tokens all become a number, with 0.0 as the fallback.
 */
package com.ixrorel.basic.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DoubleTypeAdapter : TypeAdapter<Double>() {
    override fun write(out: JsonWriter, value: Double?) {
        out.value(value)
    }

    override fun read(input: JsonReader): Double {
        // A JSON null is consumed and returned as 0.0, so a field read through this adapter is
        // never null.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return 0.0
        }
        return when (input.peek()) {
            JsonToken.NULL -> {
                input.nextNull()
                0.0
            }
            // A boolean maps to a number: true gives 1.0 and false gives 0.0.
            JsonToken.BOOLEAN -> if (input.nextBoolean()) 1.0 else 0.0
            JsonToken.NUMBER -> input.nextDouble()
            // "3.5" gives 3.5, and a non-numeric string such as "abc" gives 0.0.
            JsonToken.STRING -> input.nextString().toDoubleOrNull() ?: 0.0
            else -> {
                input.skipValue()
                0.0
            }
        }
    }
}
