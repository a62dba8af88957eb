/*
 * Gson serializer that writes whole-valued numbers as long primitives and others as doubles, so
 * 3.0 becomes 3 while 2.5 stays 2.5.
 */
package com.cyratix.fishing.helper.script

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

// 整数值的 double 以 long 输出，避免出现 ".0"
class DoubleSerializer : JsonSerializer<Any?> {
    override fun serialize(value: Any?, t: Type?, c: JsonSerializationContext?): JsonElement {
        return serialize((value as Number).toDouble(), t, c)
    }

    fun serialize(value: Double, t: Type?, c: JsonSerializationContext?): JsonElement {
        val anInt = value.toLong()
        // Values past the long range clamp in toLong, so 1e20 compares unequal and stays a double;
        // NaN becomes 0L, also unequal.
        return if (value.compareTo(anInt) == 0) {
            JsonPrimitive(anInt)
        } else {
            JsonPrimitive(value)
        }
    }
}
