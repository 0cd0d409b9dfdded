package app.model.selection

import app.config.SharedHolder
import net.cachapa.expandablelayout.ExpandableLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Events sent before the view subscribes are lost, because these subjects do not replay.
 */
class StoreSearchViewModel : ViewModel() {
    val showSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val hideSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val refreshSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val errorSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val closeSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    val queryLiveData: ObservableField<String> = ObservableField()
    val keywordLiveData: ObservableField<String> = ObservableField()

    var selectedArea: StoreFilterType? = null

    /** The filter type of this card. */
    val filterType: StoreFilterType? get() = selectedArea

    /** The card's title. */
    val query: ObservableField<String> get() = queryLiveData

    /** What is selected in the card, shown under its title; empty hides it. */
    val label: ObservableField<String> get() = keywordLiveData

    /** Asks for the card's rows (the filter view model builds them on showSubject). */
    val expandFilterItemSubject: PublishSubject<SharedHolder> get() = showSubject
    /**
     * Starts hidden but enabled.
     */
    val isVisible = ObservableBoolean(false)
    val isEnabled = ObservableBoolean(true)

    /**
     * Stays null until a zoom level is recorded.
     */
    var zoomLevel: Float? = null

    val scrollAction = ExpandableLayout.OnExpansionUpdateListener { fraction, state -> onExpansionUpdate(fraction, state) }

    /**
     * The last expansion fraction of the search panel, null when it rests; updates against the
     * direction of the running animation are dropped.
     */
    var lastFraction: Float? = null
    val collapsedEvents: PublishSubject<SharedHolder> = PublishSubject.create()

    /**
     * The panel's expansion moved: the update is checked against the last fraction (see
     * lastFraction), then the state is sent on its event stream.
     */
    private fun onExpansionUpdate(fraction: Float, state: Int) {
        val last = lastFraction
        if (if (state != 1) (state == 2 && last != null && last > fraction) else (last != null && last < fraction)) {
            return
        }
        lastFraction = fraction
        when (state) {
            0 -> {
                // The bound is cleared at both end states, so the next animation starts unbounded.
                lastFraction = null
                collapsedEvents.onNext(SharedHolder)
            }
            1 -> collapsingEvents.onNext(SharedHolder)
            2 -> expandingEvents.onNext(SharedHolder)
            3 -> {
                lastFraction = null
                expandedEvents.onNext(SharedHolder)
            }
        }
    }
    val collapsingEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val expandingEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val expandedEvents: PublishSubject<SharedHolder> = PublishSubject.create()
}
