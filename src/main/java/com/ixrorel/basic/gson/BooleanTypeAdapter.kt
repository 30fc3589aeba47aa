/*
 * A Gson adapter that writes booleans unchanged and reads loosely typed JSON into a non-null
 * Boolean, with false as the fallback.
 */
package com.ixrorel.basic.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

    override fun read(input: JsonReader): Boolean {
        return when (input.peek()) {
            JsonToken.BOOLEAN -> input.nextBoolean()
            // Any nonzero integer reads as true, so 2 gives true, while nextInt throws on a
            // fraction such as 1.5.
            JsonToken.NUMBER -> input.nextInt() != 0
            // toBoolean is true only for "true" in any case, so "1" or "yes" read as false.
            JsonToken.STRING -> input.nextString().toBoolean()
            else -> {
                // Null, arrays and objects are consumed so that the reader moves past them, and
                // they read as false.
                input.skipValue()
                false
            }
        }
    }
}
