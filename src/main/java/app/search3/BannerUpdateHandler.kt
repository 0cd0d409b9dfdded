package app.search3

import app.productlist.CategoryBannerBusinessModel
import kotlin.jvm.functions.Function1

/**
 * Converts received banner data into a [CategoryBannerItem] and publishes it
 * to the banner subject of the product list view model.
 */
class BannerUpdateHandler(val owner: ProductListViewModel2) : Function1<CategoryBannerBusinessModel, Unit> {

    override fun invoke(receiveBannerData: CategoryBannerBusinessModel) {
        // An empty banner list maps to the shared EMPTY item, not a new empty one.
        val data = if (receiveBannerData.banners.isNotEmpty()) {
            val result: MutableList<CategoryBannerData> = ArrayList()
            for (next in receiveBannerData.banners) {
                // Copies image, banner link, category and label one to one.
                result.add(CategoryBannerData(next.imageUrl, next.bannerUrl, next.categoryName, next.labelName))
            }
            CategoryBannerItem(result)
        } else {
            CategoryBannerItem.EMPTY
        }

        // Publishes on every call, EMPTY included.
        owner.categoryBannerSubject.onNext(data)
    }
}
