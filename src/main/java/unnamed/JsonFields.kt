package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Readers of the fields of a provider's JSON answers, which give numbers and flags as strings or
 * numbers alike. (Moved here from ComposeUtils, whose other members have nothing to do with them.)
 */
class JsonFields private constructor() {
    companion object {
        /**
         * Long.toInt keeps the low 32 bits, so "4294967297" yields 1.
         */
        @JvmStatic fun JsonObject.getIntOrNull(key: String): Int? = getLongOrNull(this, key)?.toInt()

        @JvmStatic
        fun getLongOrNull(json: JsonObject, key: String): Long? {
            val content = contentOrNull(json.get(key) as JsonElement?)
            if (content != null) {
                // Integer text is parsed exactly. Decimal text is truncated toward zero: "3.9"
                // gives 3 and "1e3" gives 1000. A value past the Long range saturates, and "NaN"
                // gives 0.
                val asLong = content.toLongOrNull()
                if (asLong != null) {
                    return asLong
                }
                val asDouble = content.toDoubleOrNull()
                if (asDouble != null) {
                    return asDouble.toLong()
                }
            }
            return null
        }

        @JvmStatic
        fun getJsonObjectOrNull(json: JsonObject, key: String): JsonObject? {
            val value = json.get(key)
            if (value is JsonObject) {
                return value
            }
            return null
        }

        @JvmStatic
        fun contentOrNull(element: JsonElement?): String? {
            if (element is JsonPrimitive && element !is JsonNull) {
                val content = element.content.trim()
                // Surrounding whitespace is removed, and blank text or "null" in any case counts
                // as absent.
                if (content.length > 0 && !content.equals("null", ignoreCase = true)) {
                    return content
                }
            }
            return null
        }

        @JvmStatic
        fun getBoolean(json: JsonObject, key: String): Boolean {
            val content = contentOrNull(json.get(key) as JsonElement?)
            // Only "1" and "true" in any case are true; a missing key, "yes" or "0" is false.
            return content != null && (content == "1" || content.equals("true", ignoreCase = true))
        }

        @JvmStatic
        fun getFirstString(json: JsonObject, key: String): String? {
            val element = json.get(key) as JsonElement?
            if (element is JsonArray) {
                for (item in element as Iterable<JsonElement>) {
                    val content = contentOrNull(item)
                    if (content != null) {
                        return content
                    }
                }
                return null
            }
            return contentOrNull(element)
        }
    }
}
