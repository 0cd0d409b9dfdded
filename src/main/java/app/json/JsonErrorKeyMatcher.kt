/*
 * Matches pairs whose first value equals key, so a null key matches none; create never returns a
 * pair but throws JsonIOException carrying key.
 */
package app.json

import app.supplier.MapSupplier
import com.google.gson.JsonIOException

class JsonErrorKeyMatcher @JvmOverloads constructor(@JvmField var key: String? = null) : Predicate<Pair<String, String>>, MapSupplier<Pair<String, String>> {
    override fun test(t: Pair<String, String>): Boolean {
        return t.first == key
    }

    override fun create(): Pair<String, String> {
        throw JsonIOException(key)
    }
}
