/*
 * A no-argument function object: each call emits SharedHolder on the given fragment's
 * reloadEvents.
 */
package app.category.search

import app.config.SharedHolder

class CategoryReloadAction constructor(private val fragment: ChildCategoryFragment2) :
    () -> Unit {
    override fun invoke() {
        fragment.reloadEvents.onNext(SharedHolder)
    }
}
