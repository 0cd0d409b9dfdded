/*
 * On any holder value, null included, asks the fragment's navigator to open store selection with
 * the O2O key set, passing the fragment itself. The holder is not read.
 */
package app.productsearch.filter

import app.config.SharedHolder
import app.store3.StoreKeySet
import kotlin.Unit
import kotlin.jvm.functions.Function1

class NavigatorOpenAction(private val owner: FilterFragment) : Function1<SharedHolder?, Unit> {
    override fun invoke(p1: SharedHolder?) {
        val takeout = owner

        takeout.navigator.openStoreSelection(takeout, StoreKeySet.O2O)
    }
}
