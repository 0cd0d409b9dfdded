/*
 * Holds the home screen's shared UI state and event streams for the bottom navigation and the
 * feed. Views push taps and page moves in through the methods, which forward them to RxJava
 * subjects the screen subscribes to. tabState is a data binding field whose change callback
 * maintains previousTab. onCleared disposes the composite and the injected home use case, so any
 * subscriptions added to disposables end with the view model.
 */
package app.home

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.ViewModel
import com.dorritor.ja.catalogue.view.mobile.home.HomeTooltipCreator
import app.config.NavigationTab
import app.config.SharedHolder
import app.config.SiteConfig
import app.preferences.AppPreferenceAccessor

class HomeViewModel(
    featureFlagsConfiguration: SiteConfig,
    val homeUseCase: HomeContract,
    val observeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
    val subscribeOnScheduler: io.reactivex.rxjava3.core.Scheduler
) : ViewModel() {

    /**
     * This must be assigned from outside before its first read; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingsDataManager: AppPreferenceAccessor

    var pendingIndex = 0
    var pageIndex = 0

    val pageSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Int>()
    /**
     * Being a BehaviorSubject, it gives a late subscriber the last index passed to selectPage.
     */
    val scrollSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Int>()
    val loadingSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Boolean>()
    val refreshState = androidx.databinding.ObservableBoolean(false)

    @JvmField
    val tabState = androidx.databinding.ObservableField(NavigationTab.Default)
    val reselectedTabSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<NavigationTab>()
    val tabSelectedSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<NavigationTab>()

    /** The bottom tab shown before the current one ([tabState]); null until the tab first changes. */
    var previousTab: NavigationTab? = null
        private set
    /**
     * This starts at tabState's initial value, NavigationTab.Default, so the first real change
     * records Default as previousTab.
     */
    private var shownTab: NavigationTab? = tabState.get()

    init {
        // previousTab moves only when the value differs from the last one seen. For example,
        // Default then A then A leaves previousTab at Default.
        tabState.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val tab = tabState.get()
                if (tab != shownTab) {
                    previousTab = shownTab
                    shownTab = tab
                }
            }
        })
    }
    val sectionClickSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()
    val productClickSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()
    val wishlistSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()
    val cartSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()
    val productCountSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Int>()
    /**
     * Being a BehaviorSubject, it replays the latest position to each new subscriber.
     */
    val positionSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<Int>()
    val styleSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Pair<HashMap<HomeTooltipCreator.TooltipType, Boolean>, String>>()
    val refreshSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()
    /** Taps on a gender in the search navigation; the navigation dialog closes on each. */
    val onGenderClickedEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    /** Taps on the bottom navigation's action button. */
    val actionClickEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * After dispose the composite disposes at once anything added to it, so subscriptions cannot
     * be added again.
     */
    public override fun onCleared() {
        disposables.dispose()
        homeUseCase.dispose()
    }

    /** How the bottom navigation shows: 1 while a checkout page is open, -1 otherwise. */
    val navigationMode = androidx.databinding.ObservableInt(-1)

    fun setNavigationMode(mode: Int) {
        navigationMode.set(mode)
    }

    /** A content of the home feed was picked; sectionClickSubject tells the screen. */
    fun onContentSelected() = sectionClickSubject.onNext(SharedHolder)

    /**
     * SharedHolder is emitted as a bare signal that carries no data beyond the fact of a refresh.
     */
    fun requestRefresh() {
        refreshSubject.onNext(SharedHolder)
    }

    fun selectPage(index: Int) {
        scrollSubject.onNext(index)
    }

    /** The tab form of [selectPage]: -1 selects no page. */
    fun setSelectedTab(index: Int) = selectPage(index)

    /**
     * A refresh is requested first. The tab is then compared with tabState before it is set, so a
     * tap on the current tab goes to reselectedTabSubject and any other tap goes to
     * tabSelectedSubject. Setting tabState afterwards fires the callback that updates previousTab.
     * A CheckBox view is forced to checked, and any other view is ignored.
     */
    fun onTabSelected(
        navigationTab: NavigationTab,
        view: View?
    ) {
        requestRefresh()
        if (tabState.get() == navigationTab) {
            reselectedTabSubject.onNext(navigationTab)
        } else {
            tabSelectedSubject.onNext(navigationTab)
        }
        tabState.set(navigationTab)
        (view as? CheckBox)?.isChecked = true
    }
}
