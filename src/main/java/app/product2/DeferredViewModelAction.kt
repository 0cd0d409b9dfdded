/*
 * When run, adds a comment header item and a comment footer item, both built from the view model,
 * to the owner's adapter.
 */
package app.product2

import app.product5.ProductDetailViewModel2

class DeferredViewModelAction(
    private val owner: HomeFragmentHelper,
    private val viewModel: ProductDetailViewModel2
) : Runnable {
    override fun run() {
        owner.adapter.addHeaderItem(CommentHeaderItem(viewModel))
        owner.adapter.addFooterItem(CommentFooterItem(viewModel))
    }
}
