/*
 * A Gson adapter that reads a Float leniently: nulls, booleans, numeric strings and unexpected
 * tokens all become a number, with 0f as the fallback.
 */
package com.ixrorel.basic.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class FloatTypeAdapter : TypeAdapter<Float>() {
    override fun write(out: JsonWriter, value: Float?) {
        out.value(value)
    }

    override fun read(input: JsonReader): Float {
        // A JSON null is consumed and returned as 0f rather than null.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            return .0F
        }
        return when (input.peek()) {
            JsonToken.NULL ->{
                input.nextNull()
                .0F
            }
            JsonToken.BOOLEAN -> if (input.nextBoolean()) 1f else 0f
            // The value is read as a double and then narrowed, so a value beyond the Float range
            // becomes infinity.
            JsonToken.NUMBER -> input.nextDouble().toFloat()
            // "2.5" gives 2.5f, and an unparsable string gives 0f.
            JsonToken.STRING -> input.nextString().toFloatOrNull() ?: 0f
            else -> {
                input.skipValue()
                0f
            }
        }
    }
}
