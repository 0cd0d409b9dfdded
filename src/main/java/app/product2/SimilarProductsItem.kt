/*
 * Binds the view model to a similar-products row and wires its table view. Two
 * SimilarProductsBackground instances are built from the same context: one is set as the
 * viewing-product background, the other as the similar-products background and scroll listener.
 * The view model handles similar-product clicks and supplies the isPremiumMember flag.
 */
package app.product2

import app.binding.SimilarProductsBinding3
import app.product5.ProductDetailViewModel2
import com.dorritor.ja.catalogue.view.widget.SimilarProductsBackground
import com.dorritor.my.catalogue.R
import gp.i_2
import hp.a_2

class SimilarProductsItem(
    private val viewModel: ProductDetailViewModel2
) : a_2<SimilarProductsBinding3>() {
    /**
     * Holds the binding of the most recent bind call and stays null until the first one.
     */
    private var binding: SimilarProductsBinding3? = null

    override fun e(): Int = R.layout.cell_product_item_similar_products

    override fun s(other: i_2<*>): Boolean {
        return other is SimilarProductsItem
    }

    override fun w(
        viewBinding: SimilarProductsBinding3,
        position: Int
    ) {
        val dataBinding = viewBinding

        this.binding = dataBinding

        dataBinding.product = viewModel

        // The two backgrounds differ only in their integer argument.
        val viewingBackground = SimilarProductsBackground(
            dataBinding.e.context,
            0
        )
        val tableView = dataBinding.tableView
        tableView.setViewingProductBackground(viewingBackground)
        val similarBackground = SimilarProductsBackground(
            dataBinding.e.context,
            1
        )
        tableView.setSimilarProductsBackground(similarBackground)
        // The same object that draws the similar-products background also receives scroll events.
        tableView.setOnScrollListener(similarBackground)
        tableView.setOnClickSimilarProductListener(viewModel)
        tableView.setBffVersion2(viewModel.isPremiumMember)
    }
}
