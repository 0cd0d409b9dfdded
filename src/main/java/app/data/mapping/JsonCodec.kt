package app.data.mapping

/**
 * Converts between values of type T and JSON strings.
 */
interface JsonCodec<T> {
    fun fromJson(json: String): T

    fun toJson(value: T): String
}
