/*
 * Gson adapter that reads any JSON value into mutable lists, LinkedTreeMaps, Strings, Booleans,
 * null, Longs or Doubles, recursing through nested arrays and objects. Writing hands the value to
 * a fresh Gson instance.
 */
package com.cyratix.fishing.helper.script

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

// 解析为 Map 时整数值保持为 long，避免参数转发时出现 ".0"
class DataTypeAdapter : TypeAdapter<Any?>() {

    override fun read(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> mutableListOf<Any?>().apply {
                reader.beginArray()
                while (reader.hasNext()) add(read(reader))
                reader.endArray()
            }
            JsonToken.BEGIN_OBJECT -> LinkedTreeMap<String, Any?>().apply {
                reader.beginObject()
                while (reader.hasNext()) put(reader.nextName(), read(reader))
                reader.endObject()
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                // Integer text stays a Long, and a whole-valued decimal also becomes a Long: "3.0"
                // gives 3 and "1e2" gives 100, while "3.5" stays a Double. "12345678901234567890"
                // saturates toLong at Long.MAX_VALUE, which no longer compares equal, so it stays
                // a Double.
                val text = reader.nextString()
                val value = text.toDouble()
                val anLong = value.toLong()
                text.toLongOrNull() ?: if (value.compareTo(anLong) == 0) anLong else value
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            else -> {
                // When a value is expected only NULL should reach this branch; nextNull throws for
                // any other token.
                reader.nextNull()
                null
            }
        }
    }

    override fun write(out: JsonWriter, value: Any?) {
        out.jsonValue(Gson().toJson(value))
    }
}
