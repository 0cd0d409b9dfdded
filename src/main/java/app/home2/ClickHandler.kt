/*
 * Routes a view click to one of four behaviours chosen by kind, casting target and payload to the
 * types that behaviour needs. Kind 0 toggles a media banner between paused and auto-scrolling,
 * kind 1 logs an event and forwards an order's return URL, kind 2 selects a prefecture store
 * filter, and every other kind opens a CMS destination on the product list. A kind paired with the
 * wrong types fails with ClassCastException at the cast.
 */
package app.home2

import android.view.View
import app.binding.HomeDotsBinding
import app.cms.layout.ImagePlusTextLayoutGroup
import app.model.selection.StoreFilterType
import app.binding.RadioImageBinding
import app.order.NormalOrderCell
import app.catalogue.storefilter.PrefectureRadioItem
import app.sync.ContentViewModel
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R

// kind selects which screen's click handling runs; target and payload are its captured values
class ClickHandler(val kind: Int, val target: Any, val payload: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val section = target as MediaBannerSection
                val binding = payload as HomeDotsBinding
                val vm = section.viewModel
                // When isFirstLoad is true the banner is paused and the flag cleared; otherwise it
                // resumes and the flag is set, so each click flips the state.
                if (vm.isFirstLoad) {
                    vm.isFirstLoad = false
                    // A registered callback replaces the default: invoke yields Unit, which is not
                    // null, so the elvis cancels the timer only when onPauseCallback is null.
                    section.onPauseCallback?.invoke() ?: section.autoScrollTimer?.cancel()
                    section.binding.progressBar.progress = 100
                    binding.imageView.setImageResource(R.drawable.ic_play)
                } else {
                    vm.isFirstLoad = true
                    // The same elvis rule applies: startAutoScroll runs only when no play callback
                    // is set.
                    section.onPlayCallback?.invoke() ?: section.startAutoScroll()
                    binding.imageView.setImageResource(R.drawable.ic_pause)
                }
            }
            1 -> {
                val viewModel = target as ContentViewModel
                val cell = payload as NormalOrderCell
                val returnOrderUrl = cell.item.returnOrderUrl
                // The event is sent on every click, even when there is no URL to forward.
                viewModel.analyticsTracker.sendUaEvent(
                    category = "message_box",
                    action = "click_button",
                    label = "return_order_button"
                )
                if (returnOrderUrl != null) {
                    viewModel.filterText.onNext(returnOrderUrl)
                }
            }
            2 -> {
                val binding = target as RadioImageBinding
                val holder = payload as PrefectureRadioItem
                binding.radioButton.toggle()
                val filterViewModel = holder.filterViewModel
                filterViewModel.selectedStoreType.set(holder.item)
                filterViewModel.storeClickEvents.onNext(StoreFilterType.PREFECTURE)
                filterViewModel.updateApplyEnabled()
                filterViewModel.trackSearch()
            }
            else -> {
                val productListViewModel = target as ProductListViewModel2
                val item = payload as ImagePlusTextLayoutGroup
                productListViewModel.onCmsContentClick(item.destination)
            }
        }
    }
}
