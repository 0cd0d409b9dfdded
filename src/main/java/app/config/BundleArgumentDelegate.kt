package app.config

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment argument read by key on each access; defaultValue stands in while the fragment has no
 * arguments or no entry under the key.
 */
class BundleArgumentDelegate<T>(
    private val key: String,
    private val defaultValue: T
) : ReadOnlyProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments ?: return defaultValue
        return if (arguments.containsKey(key)) arguments.get(key) as T else defaultValue
    }
}
