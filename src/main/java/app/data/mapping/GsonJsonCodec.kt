package app.data.mapping

/**
 * clazz fixes the type that fromJson produces.
 */
class GsonJsonCodec<T>(
        private val clazz: Class<T>,
        private val gson: jh.h
) : app.data.mapping.JsonCodec<T> {

    override fun fromJson(json: String): T {
        return gson.d(clazz, json)
    }

    override fun toJson(value: T): String {
        return gson.j(value)
    }
}
