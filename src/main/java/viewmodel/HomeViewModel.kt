package viewmodel

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.config.NavigationTab
import app.config.SharedHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * State and events of the home screen's bottom navigation. A tap on another tab selects it and
 * emits selectMenuEvent; a tap on the selected tab emits selectedEvent. Every tap dismisses the
 * tooltips.
 */
class HomeViewModel(val repository: HomeAccountRepository) : ViewModel() {

    val selectedTab = ObservableField(NavigationTab.Default)

    /** The selected tab as a stream; it follows selectedTab. */
    val selectedTier: BehaviorSubject<NavigationTab> = BehaviorSubject.createDefault(NavigationTab.Default)

    init {
        selectedTab.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectedTier.onNext(selectedTab.get() ?: NavigationTab.Default)
            }
        })
    }

    /** Whether the search opened from the search bar starts in search mode. */
    var searchState = false

    val selectMenuEvent: PublishSubject<NavigationTab> = PublishSubject.create()
    val selectedEvent: PublishSubject<NavigationTab> = PublishSubject.create()
    val searchEvent: PublishSubject<SharedHolder> = PublishSubject.create()
    val searchAction: PublishSubject<SharedHolder> = PublishSubject.create()
    val barcodeEvent: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Scroll direction of the current page: positive down, negative up. */
    val scrollEvent: PublishSubject<Int> = PublishSubject.create()
    val keyboardShown: PublishSubject<Boolean> = PublishSubject.create()
    val fragmentChanged: PublishSubject<SharedHolder> = PublishSubject.create()
    val tooltipDismissEvent: PublishSubject<SharedHolder> = PublishSubject.create()

    /**
     * The product screen's home button, home tab, toolbar reset and close hint request: ProductActivity listens to
     * them; no view of its layout sends them.
     */
    val homeClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val homeTabClick: PublishSubject<SharedHolder> = PublishSubject.create()
    val toolbarReset: PublishSubject<SharedHolder> = PublishSubject.create()
    val tooltipRequest: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Set for one tab selection that is not saved as the selected menu tab. */
    var skipNavigatorUpdate = false
    var isWishlistTab = false
    var isNotificationTab = false
    var isMembershipTab = false

    /** A content of a section was picked (a category tile, a link): what the screen shows over its pages closes. */
    val sectionClickSubject: PublishSubject<SharedHolder>
        get() = tooltipDismissEvent

    val disposables = CompositeDisposable()

    fun onTabClick(tab: NavigationTab, view: View?) {
        tooltipDismissEvent.onNext(SharedHolder)
        if (selectedTab.get() == tab) {
            selectedEvent.onNext(tab)
        } else {
            selectedTab.set(tab)
            selectMenuEvent.onNext(tab)
        }
    }

    /** Dismisses what the screen shows over its pages, the tooltips. */
    fun resetState() {
        tooltipDismissEvent.onNext(SharedHolder)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
