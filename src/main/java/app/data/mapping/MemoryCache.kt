package app.data.mapping

import android.util.Log
import java.lang.ref.WeakReference

/**
 * Кеш в памяти `<String, S>`.
 */
class MemoryCache<S : Any>(maxSize: Int) {

    /**
     * Слабые ссылки на subject'ы по ключу.
     */
    private val weakReferences = hashMapOf<String, WeakReference<io.reactivex.rxjava3.subjects.Subject<S>>>()
    val entries = EdgeStrategy<String, CacheEntry>(100)

    /**
     * A subject is reused while it is still strongly reachable. Otherwise a new one is created and
     * registered under key.
     */
    operator fun get(key: String): io.reactivex.rxjava3.subjects.Subject<S> {
        val reference = weakReferences[key]
        var result: io.reactivex.rxjava3.subjects.Subject<S>? = reference?.get()

        if (result == null) {
            result = io.reactivex.rxjava3.subjects.BehaviorSubject.create<S>()
            weakReferences[key] = WeakReference(result)
        }

        //clear old cache entries
        removeOldEntries()

        val entry = synchronized(entries) { entries[key] }
        val value = entry?.value


        // Expired entries are removed before this lookup, so a value older than 20 minutes is
        // never pushed.
        if (value != null) {
            result!!.onNext(value)
        }

        return result!!
    }

    /** The values cached under key, the current one first, as a read-only stream. */
    fun observe(key: String): io.reactivex.rxjava3.core.Observable<S> = get(key).hide()

    fun put(value: S, key: String) {
        val cacheEntry = CacheEntry(value)

        synchronized(entries) {
            entries.put(key, cacheEntry)
        }

        //put value if subject exists
        val weakReference = weakReferences[key]
        // Live subjects receive the new value at once; collected ones are skipped.
        weakReference?.get()?.onNext(value)


        removeOldEntries()
    }

    /** Drops the value cached under key; subjects already handed out keep their last value. */
    fun remove(key: String) {
        synchronized(entries) {
            entries.remove(key)
        }
    }

    /**
     * Удаляет все кешированные записи in entries, которые содержат просроченный timestamp.
     */
    fun removeOldEntries() {
        try {
            // Expired entries are collected first and removed afterwards, not while iterating.
            synchronized(entries) {
                val removables = ArrayList<CacheEntry>()

                for ((_, cacheEntry) in entries) {
                    // An entry older than 1,200,000 ms (20 minutes) counts as expired.
                    if (System.currentTimeMillis() - cacheEntry.timestamp > timeoutMillis) {
                        removables.add(cacheEntry)
                    }
                }

                entries.values.removeAll(removables)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e("exception in removeOldEntries", "$exception")
        }
    }

    inner class CacheEntry(val value: S) {
        val timestamp: Long = System.currentTimeMillis()
    }

    companion object {
        //20 mins
        private const val timeoutMillis = (1000 * 60 * 20).toLong()
    }
}
