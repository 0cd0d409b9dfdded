package app.auth

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * Returns the string value of the member with the given name when it is a primitive, otherwise null.
 */
internal fun JsonObject.getStringValue(name: String): String? {
    // Both a missing name and a non-primitive member yield null.
    val element = get(name)
    return if (element is JsonPrimitive) {
        element.getAsString()
    } else {
        null
    }
}
