/*
 * Parses JSON into the given type with one shared Gson, returning null instead of throwing for
 * null, empty or unparsable input.
 */
package com.library.common.tool

import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.lang.reflect.Type

object GsonUtils {
    private val gson = Gson()

    /** Null for empty or malformed json. */
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
