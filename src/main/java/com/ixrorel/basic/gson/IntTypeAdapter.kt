/*
 * A Gson adapter that writes nullable Ints and reads any token as a non-null Int, falling back to
 * 0.
 */
package com.ixrorel.basic.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntTypeAdapter : TypeAdapter<Int>() {
    /**
     * If the writer is null, nothing is written at all.
     */
    override fun write(out: JsonWriter?, value: Int?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value)
        }
    }

    override fun read(input: JsonReader): Int {
        return when (input.peek()) {
            JsonToken.NULL -> {
                input.nextNull()
                0
            }
            JsonToken.BOOLEAN -> if (input.nextBoolean()) 1 else 0
            // nextInt throws when the number is fractional, such as 1.5, or lies outside the Int
            // range.
            JsonToken.NUMBER -> input.nextInt()
            // "12" gives 12, while "1.5" gives 0 because toIntOrNull rejects decimals.
            JsonToken.STRING -> input.nextString().toIntOrNull() ?: 0
            else -> {
                input.skipValue()
                0
            }
        }
    }
}
