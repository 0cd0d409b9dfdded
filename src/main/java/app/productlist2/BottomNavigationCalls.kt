package app.productlist2

import app.home.HomeViewModel
import app.preferences.AppPreferenceAccessor
import io.reactivex.rxjava3.subjects.BehaviorSubject

/*
 * The bottom navigation's view model and tab setting under the names the product list fragment
 * uses: the tab position it hands back on pause (-1 for none), the saved tab, and the tab form of
 * selectPage.
 */

val HomeViewModel.currentTabPosition: BehaviorSubject<Int>
    get() = positionSubject

val HomeViewModel.tabPreferences: AppPreferenceAccessor
    get() = settingsDataManager

fun HomeViewModel.setTab(index: Int) = setSelectedTab(index)

fun AppPreferenceAccessor.getLastTab(): Int = getSelectedMenuTab()
