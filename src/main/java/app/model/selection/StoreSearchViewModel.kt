package app.model.selection

import app.config.SharedHolder
import app.bridge.DispatchAdapter as ObservableItemBinding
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
    /**
     * Starts hidden but enabled.
     */
    val isVisible = ObservableBoolean(false)
    val isEnabled = ObservableBoolean(true)

    /**
     * Stays null until a zoom level is recorded.
     */
    var zoomLevel: Float? = null

    val scrollAction = ObservableItemBinding(this, 19)

    /**
     * The last expansion fraction of the search panel, null when it rests; updates against the
     * direction of the running animation are dropped.
     */
    var lastFraction: Float? = null
    val collapsedEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val collapsingEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val expandingEvents: PublishSubject<SharedHolder> = PublishSubject.create()
    val expandedEvents: PublishSubject<SharedHolder> = PublishSubject.create()
}
