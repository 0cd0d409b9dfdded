/*
 * Maps a loaded ProductQuery onto a BackInStockViewModel, pushing the review list to itemsSubject
 * and then the rating summary to navigationEvents. Being a (ProductQuery) -> Unit, it can serve
 * directly as a consumer.
 */
package app.backinstock.viewmodel

import hm.ProductQuery
import hm.ReviewItem
import hm.ReviewSummary

class ItemsLoadedHandler(val viewModel: BackInStockViewModel) : (ProductQuery) -> Unit {

    override fun invoke(it: ProductQuery) {
        // Nullable text fields become "" and numbers become 0. For example, a review with rate
        // null and name null yields rate 0 and name "". Title, purchasedSize and the three flags
        // pass through unchanged.
        viewModel.itemsSubject.onNext(it.reviews.map {
            ReviewItem(
                id = it.id,
                name = it.name ?: "",
                rate = it.rate ?: 0,
                title = it.title,
                comment = it.comment ?: "",
                createDate = it.createDate ?: "",
                likeCount = it.likeCount ?: 0,
                gender = it.gender ?: "",
                postedAt = it.postedAt ?: 0L,
                ageRange = it.ageRange ?: 0,
                height = it.height ?: 0,
                weight = it.weight ?: 0,
                location = it.location ?: "",
                purchasedSize = it.purchasedSize,
                fit = it.fit ?: "",
                length = it.length ?: "",
                width = it.width ?: "",
                reportCount = it.reportCount ?: 0,
                isLiked = it.isLiked,
                isReported = it.isReported,
                isPurchased = it.isPurchased
            )
        })
        // A null review is not skipped: it still sets a ReviewSummary whose three fields are all
        // null.
        viewModel.navigationEvents.set(it.review.let {
            ReviewSummary(
                reviewAverage = it?.reviewAverage,
                reviewCount = it?.reviewCount,
                reviewCountTotal = it?.reviewCountTotal
            )
        })
    }
}
