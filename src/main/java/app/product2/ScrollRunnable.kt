/*
 * Scrolls the product screen's scroll view to scrollY, keeping x at 0.
 */
package app.product2

class ScrollRunnable(owner: ProductDetailFragment, scrollY: Int) : Runnable {

    val owner = owner
    val scrollY = scrollY

    override fun run() {
        owner.binding.scrollView.scrollTo(0, scrollY)
    }
}
