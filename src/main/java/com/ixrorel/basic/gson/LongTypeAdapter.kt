/*
 * A Gson adapter that writes nullable Longs and reads any token as a non-null Long, falling back
 * to 0.
 */
package com.ixrorel.basic.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LongTypeAdapter : TypeAdapter<Long>() {
    override fun write(out: JsonWriter?, value: Long?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(value)
        }
    }

    override fun read(input: JsonReader): Long {
        return when (input.peek()) {
            JsonToken.BOOLEAN -> if (input.nextBoolean()) 1 else 0
            // nextLong throws when the number is fractional, such as 2.5.
            JsonToken.NUMBER -> input.nextLong()
            // "12" gives 12, while "12.0" gives 0 because toLongOrNull rejects decimals.
            JsonToken.STRING -> input.nextString().toLongOrNull() ?: 0
            else -> {
                // There is no separate NULL branch, so a JSON null is skipped here and also reads
                // as 0.
                input.skipValue()
                0
            }
        }
    }
}
