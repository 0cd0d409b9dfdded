package app.search3

import app.productlist.CategoryBannerBusinessModel
import kotlin.jvm.functions.Function1

/**
 * Converts received banner data into a [CategoryBannerItem].
 *
 * Stores it as the selected preset in the view model and emits it
 * on the presetSubject when the error state flag is set.
 */
class BannerStateUpdater(val viewModel: SearchViewModel) : Function1<CategoryBannerBusinessModel, Unit> {

    override fun invoke(receiveBannerData: CategoryBannerBusinessModel) {
        // An empty banner list maps to the shared EMPTY item.
        val data = if (receiveBannerData.banners.isNotEmpty()) {
            val result: MutableList<CategoryBannerData> = ArrayList()
            for (next in receiveBannerData.banners) {
                result.add(CategoryBannerData(next.imageUrl, next.bannerUrl, next.categoryName, next.labelName))
            }
            CategoryBannerItem(result)
        } else {
            CategoryBannerItem.EMPTY
        }

        // Always stored, so BannerVisibilityListener can emit it again later.
        viewModel.selectedPreset = data

        // Emitted at once only when errorState is set; otherwise it waits for a later emit of the
        // stored preset.
        if (viewModel.errorState.get()) {
            viewModel.presetSubject.onNext(data)
        }
    }
}
