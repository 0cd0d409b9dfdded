/*
 * Handles a tap on a gender tab by hiding the bottom bar's hide area and refetching the genders.
 * Once that completes, it stores this listener's position and, when that position maps onto a
 * section, that section's id. Results and errors are ignored, and the subscription joins the view
 * model's disposables. The tab screen and a GenderTab click are then reported, with the pending
 * store code lowercased for one tracker and uppercased for the other.
 */
package app.home2

import android.view.View
import java.util.Locale
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class GenderTabClickListener(
    private val fragment: HomeFragment,
    private val tabPosition: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val target = fragment
        target.binding.bottomBar.hideArea.visibility = View.GONE
        val viewModel = target.viewModel
        val homeUseCase = viewModel.homeUseCase
        val tabPosition = this.tabPosition
        homeUseCase.fetchGenders()
                .doOnComplete {
                    viewModel.homeUseCase.setSelectedPosition(tabPosition)
                    // tabPosition is a 1-based section position, so 1 selects sections[0]; 0 or one
                    // past the list only sets the position.
                    if (viewModel.sections.isNotEmpty() && tabPosition <= viewModel.sections.size && tabPosition > 0) {
                        viewModel.homeUseCase.setSelectedSectionId(viewModel.sections[tabPosition - 1].id)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
                .addTo(viewModel.disposables)
        val analyticsTracker = target.getAnalyticsTracker3()
        val analyticsTracker2 = target.viewModel.pendingStoreCode
        // Locale.ROOT keeps the case mapping the same in every device language.
        analyticsTracker.trackTabScreen(target, analyticsTracker2?.lowercase(Locale.ROOT))
        target.getAnalyticsTracker().sendEvent("GenderTab", "Click", target.viewModel.pendingStoreCode?.uppercase(Locale.ROOT))
    }
}
