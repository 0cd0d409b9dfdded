/*
 * Defines a callback with no arguments. It shows the fragment's image pager only on its first run,
 * tracked through isBannerShown, and refreshes tab visibility on every run.
 */
package app.product2

import kotlin.jvm.internal.Lambda

class ProductDetailLoadAction(val fragment: ProductDetailFragment) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (!fragment.isBannerShown) {
            fragment.isBannerShown = true
            fragment.showViewPager()
        }
        fragment.updateTabLayoutVisibility()
    }
}
