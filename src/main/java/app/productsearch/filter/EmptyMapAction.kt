/*
 * Ignores any nullable map it receives; @JvmField exposes the shared instance as a static field.
 */
package app.productsearch.filter

import kotlin.Unit

class EmptyMapAction : Function1<Map<*, *>?, Unit> {
    override fun invoke(p1: Map<*, *>?) {}

    companion object {
        @JvmField
        val instance = EmptyMapAction()
    }
}
