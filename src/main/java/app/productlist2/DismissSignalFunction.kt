/*
 * Pushes SharedHolder into the fragment's subject, whose subscriber performs a throttled back
 * press.
 */
package app.productlist2

import app.config.SharedHolder

class DismissSignalFunction(private val fragment: ProductRecommendationFragment) : () -> Unit {
    override fun invoke() {
        fragment.subject.onNext(SharedHolder)
    }
}
