/*
 * Implements JsonCodec with Gson, reading JSON into the given class and writing values back as
 * JSON strings.
 */
package app.data.mapping

class GsonJsonCodec<T>(
        private val clazz: Class<T>,
        private val gson: com.google.gson.Gson
) : app.data.mapping.JsonCodec<T> {

    override fun fromJson(json: String): T {
        return gson.fromJson(json, clazz)
    }

    override fun toJson(value: T): String {
        return gson.toJson(value)
    }
}
