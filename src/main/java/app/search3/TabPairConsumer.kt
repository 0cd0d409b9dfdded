/*
 * Routes a tab list or title pair to the view model's subjects: a non-null tab list wins, the
 * title is sent only without one, and a pair of two nulls sends nothing.
 */
package app.search3

import kotlin.Pair

internal class TabPairConsumer(
    val viewModel: ProductCatalogL3ListViewModel
) : (Pair<ProductTabList?, String?>) -> Unit {

    override fun invoke(pair: Pair<ProductTabList?, String?>) {
        val tabList = pair.first
        val title = pair.second
        if (tabList != null) {
            viewModel.catalogueSubject.onNext(tabList)
        } else if (title != null) {
            viewModel.titleSubject.onNext(title)
        }
    }
}
