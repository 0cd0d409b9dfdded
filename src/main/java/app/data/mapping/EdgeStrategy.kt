package app.data.mapping

/**
 * A map that holds at most maxSize entries: each put beyond that drops the entry read or written
 * longest ago.
 */
class EdgeStrategy<K, V>(private val maxSize: Int) : LinkedHashMap<K, V>(16, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
}
