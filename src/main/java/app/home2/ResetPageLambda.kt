/*
 * Function object: when given the banner's genderId and pageCount exceeds one, it smooth-scrolls
 * the pager to index 1.
 */
package app.home2

import app.binding.HomeDotsBinding

class ResetPageLambda(
    val viewModel: MediaBannerSection,
    val pageCount: Int,
    val binding: HomeDotsBinding,
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (value == viewModel.bannerData.genderId && pageCount > 1) {
            binding.pager.setCurrentItem(1, true);
        }
    }
}
