/*
 * Runs one of three actions chosen by taskId, reading its four constructor arguments typed Any
 * differently in each branch, so each caller must pass values whose runtime types match the branch
 * it selects or the casts throw ClassCastException. Branch 1 shows home-screen tooltips and tracks
 * each one shown, branch 0 hands a load event to f0, and every other id recomputes a carousel's
 * visible range and page indicator. As a Runnable, it does this work whenever run is called, using
 * inputs fixed at construction.
 */
package app.catalogue.tasks

import android.view.View
import androidx.fragment.app.Fragment
import app.binding.TwoListBinding
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeTooltipCreator
import common.HomeItem
import lineup.LineUpCollectionItem
import tooltip.ToolTip

class ViewTask(
    val callerActivity: Any,
    val hs: Any,
    val view: Any,
    val subListBinding: Any,
    val taskId: Int
): Runnable {

    override fun run() {
        // Only 1 and 0 are matched explicitly; every other value, including negatives, falls
        // through to the carousel branch.
        when(taskId){
            1 -> {
                val fragment = callerActivity as Fragment
                val wishlistView = hs as View
                // A missing key reads as null, and the == true checks below treat null like false,
                // so only entries set to true produce a tooltip.
                val map = view as HashMap<HomeTooltipCreator.TooltipType, Boolean>
                val selectedGender = subListBinding as String
                // Display Tooltip

                if (fragment.activity != null) {
                    // Reached only while the fragment is attached to an activity, which must be a
                    // HomeActivity because its tooltip objects, bottom navigation binding and
                    // tracking method are used below.
                    val activity = fragment.activity as HomeActivity

                    // The four checks are independent, so one run can show several tooltips, in
                    // the order wishlist, home, membership, navigation, and each one shown is
                    // tracked with its type's gaLabel and the selected gender string.
                    if (map[HomeTooltipCreator.TooltipType.WISHLIST] == true) {
                        // Only the wishlist tooltip anchors to the passed view; the other three
                        // anchor to bottom navigation menu items through showOnMenu.
                        ToolTip.showOnView(activity.wishListToolTip, wishlistView)
                        activity.trackBalloonTipDisplay(
                            HomeTooltipCreator.TooltipType.WISHLIST.gaLabel,
                            selectedGender
                        )
                    }
                    if (map[HomeTooltipCreator.TooltipType.HOME] == true) {
                        ToolTip.showOnMenu(activity.homeToolTip, activity.bottomNavigationBinding.menuHome)
                        activity.trackBalloonTipDisplay(
                            HomeTooltipCreator.TooltipType.HOME.gaLabel,
                            selectedGender
                        )
                    }
                    if (map[HomeTooltipCreator.TooltipType.MEMBERSHIP] == true) {
                        ToolTip.showOnMenu(activity.memberShipToolTip, activity.bottomNavigationBinding.menuMembership)
                        activity.trackBalloonTipDisplay(
                            HomeTooltipCreator.TooltipType.MEMBERSHIP.gaLabel,
                            selectedGender
                        )
                    }
                    if (map[HomeTooltipCreator.TooltipType.NAVIGATION] == true) {
                        ToolTip.showOnMenu(activity.navigationToolTip, activity.bottomNavigationBinding.menuSearch)
                        activity.trackBalloonTipDisplay(
                            HomeTooltipCreator.TooltipType.NAVIGATION.gaLabel,
                            selectedGender
                        )
                    }
                }
            }
            0 ->{
                // Casts the four inputs and passes the holder's a and b, followed by the listener
                // and the load data, to f0 on the second argument.
                val loadHolder = callerActivity as androidx.media3.exoplayer.source.j_2.a_2;
                val samplePipeline = hs as androidx.media3.exoplayer.source.j_2
                val eventDispatcher = view as MediaSourceListener
                val mediaLoadData = subListBinding as MediaLoadData
                samplePipeline.f0(loadHolder.a, loadHolder.b, eventDispatcher, mediaLoadData)
            }
            else -> {

                // hs and view are mutated in place, so whoever holds those HomeItem objects sees
                // the new first and last visible positions after run.
                val base = callerActivity as LineUpCollectionItem
                val currentSectionPosition = hs as HomeItem
                val nextSectionPosition = view as HomeItem
                val viewBinding = subListBinding as TwoListBinding
                val items = base.items
                // With null items, the positions and the indicator are left as they were.
                if (items != null) {
                    currentSectionPosition.position = base.getFirstVisibleIndex(items)
                    nextSectionPosition.position = base.getLastVisibleIndex(items)
                    // When both the first and the last item are visible, the whole list fits and
                    // the indicator is hidden; for example, 4 items with visible range 0..3 hide
                    // it, while range 0..2 shows it and rebuilds its dots for that range.
                    if (currentSectionPosition.position == 0 && nextSectionPosition.position == items.size - 1){
                        viewBinding.recyclerViewIndicator.visibility = View.GONE
                    }else{
                        viewBinding.recyclerViewIndicator.visibility = View.VISIBLE
                        base.rebuildIndicators(items, currentSectionPosition.position, nextSectionPosition.position, viewBinding.recyclerViewIndicator);
                    }
                }
            }
        }
    }
}
