package app.data.mapping

/**
 * Converts between values of type T and JSON strings.
 */
interface JsonCodec<T> {
    fun fromJson(json: String): T

    fun toJson(value: T): String

    /** Reads a value from its JSON string, as [fromJson] does. */
    fun convert(json: String): T = fromJson(json)
}
