/*
 * Serves each entry of bannerData as one ViewPager page, inflated from a data-binding layout bound
 * to the shared view model and that banner's fields. The binding object itself is the page key
 * that the other callbacks cast back.
 */
package app.message3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.dorritor.ja.catalogue.databinding.ViewMessageBannerBinding
import app.menu.AnalyticsViewModel
import app.home.model.BannerItem

class MessageBannerAdapter(val viewModel: AnalyticsViewModel, val bannerData: List<BannerItem>) : PagerAdapter() {

    override fun getCount() = bannerData.size
    override fun isViewFromObject(view: View, `object`: Any) = view == (`object` as ViewMessageBannerBinding).root
    /**
     * POSITION_NONE makes the pager discard and rebuild every page on each data-set change.
     */
    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Attaching during inflation already adds the page to the container, so destroyItem only
        // removes it.
        val binder = ViewMessageBannerBinding.inflate(LayoutInflater.from(container.context), container, true)
        binder.setImageModel(viewModel)
        binder.setContentDescription(bannerData[position].imageUrl)
        binder.setStatusModel(bannerData[position].destination)
        return binder
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as ViewMessageBannerBinding).root)
    }
}
