package app.productlist2

import app.bank.BankInputViewModel
import app.search3.ProductListItem

/** The row's content, as the ranking list reads it: the wrapped layout data. */
val ProductListItem.content: BankInputViewModel get() = layoutData

/** The label a product tap is tracked under: the product's name. */
val app.search3.ProductItem2.trackingLabel: String get() = productName

/** Shows [banner] above the ranking's rows, in place of any banner shown before. */
fun com.quamenix.design.paging.PagingAdapter<RankingContentsItem>.setHeader(
    banner: app.search3.CategoryBannerItem,
    enableFiltering: Boolean
) {
    contentSection.setHeader((itemFactory as RankingCellFactory).createBannerItem(banner))
}
