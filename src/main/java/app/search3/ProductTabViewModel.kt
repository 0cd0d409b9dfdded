package app.search3

import android.app.Application
import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker3
import app.catalogue.ErrorData
import app.config.SharedHolder
import app.config.SiteConfig
import app.di.ListMappers
import app.iq.IqChatPresenter
import app.viewmodel.ChatViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class ProductTabViewModel
constructor(
    val application: Application,
  val   productTabUseCase: ProductListView,
  val   featureFlagsConfiguration: SiteConfig,
    iqUseCase: IqChatPresenter,
    firebaseAnalyticsManager: AnalyticsTracker3,
): ChatViewModel(productTabUseCase, iqUseCase) {
    val filterSubject: PublishSubject<ErrorData> = PublishSubject.create()

    /** The server's message of the last access restriction sent through filterSubject, or "". */
    private var lastRestrictionMessage: String = ""

    init {
        filterSubject.subscribe { error ->
            if (error.errorType == app.catalogue.Failure.FailureType.ACCESS_RESTRICTION) {
                lastRestrictionMessage = (error.failure?.throwable as? com.quamenix.data.common.ApiException)?.message.orEmpty()
            }
        }
    }

    /** The message to show for an access restriction; empty when the server gave none. */
    fun getErrorMessage(): String = lastRestrictionMessage

    val stateSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // LinkedHashMap keeps entries in insertion order.
    val pendingItems: LinkedHashMap<Any, Any> = LinkedHashMap()
    // BehaviorSubject replays the latest tab to late subscribers. The PublishSubjects here drop
    // events sent before a subscriber attaches.
    val selectedTabSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val queryState: ObservableField<String> = ObservableField("")
    val tabSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val loadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    // Collects filter events into time-based batches before filtering them
    fun observeFilteredItems(): Observable<List<ErrorData>> {
        // buffer emits a list once per second even when no event arrived, so a window can be
        // empty. Each emitted list holds only the events from one window.
        return filterSubject
            .buffer(1L, TimeUnit.SECONDS)
            .filter(ListMappers.nonEmptyFilter)

    }


}
