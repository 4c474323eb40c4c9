/*
 * Converts Kotlin maps and lists into org.json objects and arrays, recursing through nested maps,
 * lists and arrays. Both functions map values the same way: null becomes JSONObject.NULL, and
 * booleans, numbers and strings pass through unchanged. Any other value is stored as its toString
 * text.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

fun mapToJsonObject(map: Map<*, *>): JSONObject {
    val json = JSONObject()
    for ((key, value) in map) {
        // Keys of any type are stringified, so distinct keys with the same text overwrite each
        // other in put.
        val keyString = key.toString()
        val jsonValue = when (value) {
            null -> JSONObject.NULL
            is Map<*, *> -> mapToJsonObject(value)
            is List<*> -> listToJsonArray(value)
            is Array<*> -> listToJsonArray(value.toList())
            is Boolean, is Number, is String -> value
            else -> value.toString()
        }

        json.put(keyString, jsonValue)
    }
    return json
}

/**
 * 将 List 转为 JSONArray
 */
fun listToJsonArray(list: List<*>): JSONArray {
    val jsonArray = JSONArray()
    for (value in list) {
        val jsonValue = when (value) {
            null -> JSONObject.NULL
            is Map<*, *> -> mapToJsonObject(value)
            is List<*> -> listToJsonArray(value)
            is Array<*> -> listToJsonArray(value.toList())
            is Boolean, is Number, is String -> value
            else -> value.toString()
        }

        jsonArray.put(jsonValue)
    }
    return jsonArray
}
