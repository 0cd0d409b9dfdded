package collect

import java.util.Collections

/**
 * Read-only map filled from an array of alternating keys and values, in that order; the component
 * code builds its small class-keyed maps this way.
 */
class EntryMap<K, V> private constructor(private val delegate: Map<K, V>) : Map<K, V> by delegate {

    companion object {
        /**
         * Takes the first [n] key/value pairs of [alternatingKeysAndValues]. [builder] is unused;
         * a repeated key keeps the last value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <K, V> create(n: Int, alternatingKeysAndValues: Array<out Any?>, builder: Any?): EntryMap<K, V> {
            val map = LinkedHashMap<K, V>(n)
            for (i in 0 until n) {
                val key = alternatingKeysAndValues[2 * i] as K
                val value = alternatingKeysAndValues[2 * i + 1] as V
                AbstractAccountMenuBinding.checkEntryNotNull(key, value)
                map[key] = value
            }
            return EntryMap(Collections.unmodifiableMap(map))
        }
    }
}
