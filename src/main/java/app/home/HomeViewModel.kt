package app.home

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModel
import com.dorritor.ja.catalogue.view.mobile.home.HomeTooltipCreator
import app.config.NavigationTab
import app.config.SharedHolder
import app.config.SiteConfig
import app.preferences.AppPreferenceAccessor

/**
 * Holds the home screen's streams and tab state; onCleared also calls homeUseCase.dispose() as
 * well as handling its own disposables.
 */
class HomeViewModel(
    featureFlagsConfiguration: SiteConfig,
    val homeUseCase: HomeContract,
    val observeOnScheduler: wq.o_2,
    val subscribeOnScheduler: wq.o_2
) : ViewModel() {

    /**
     * The constructor does not set this, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsDataManager: AppPreferenceAccessor

    var pendingIndex = 0
    var pageIndex = 0

    val pageSubject = tr.b_2<Int>()
    val scrollSubject = tr.a_2.D<Int>()
    val loadingSubject = tr.b_2<Boolean>()
    val refreshState = h1.n_2(false)

    val tabState = h1.o_2(NavigationTab.Default)
    val reselectedTabSubject = tr.b_2<NavigationTab>()
    val tabSelectedSubject = tr.b_2<NavigationTab>()
    val sectionClickSubject = tr.b_2<SharedHolder>()
    val productClickSubject = tr.b_2<SharedHolder>()
    val wishlistSubject = tr.b_2<SharedHolder>()
    val cartSubject = tr.b_2<SharedHolder>()
    val productCountSubject = tr.b_2<Int>()
    val positionSubject = tr.a_2.D<Int>()
    val styleSubject = tr.b_2<Pair<HashMap<HomeTooltipCreator.TooltipType, Boolean>, String>>()
    val refreshSubject = tr.b_2<SharedHolder>()
    val disposables = xq.a_2()

    public override fun onCleared() {
        disposables.d()
        homeUseCase.dispose()
    }

    fun requestRefresh() {
        refreshSubject.c(SharedHolder)
    }

    fun selectPage(index: Int) {
        scrollSubject.c(index)
    }

    /**
     * view may be null; it is marked checked only when it is a CheckBox.
     */
    fun onTabSelected(
        navigationTab: NavigationTab,
        view: View?
    ) {
        // A refresh is requested on every tab tap, whether or not it is a reselect.
        requestRefresh()
        // This check runs before tabState.s(navigationTab), so tapping the tab already held goes
        // to reselectedTabSubject, not tabSelectedSubject.
        if (tabState.b == navigationTab) {
            reselectedTabSubject.c(navigationTab)
        } else {
            tabSelectedSubject.c(navigationTab)
        }
        tabState.s(navigationTab)
        (view as? CheckBox)?.isChecked = true
    }
}
