/*
 * Holds the barcode-history screen state: relays for events and mapped items plus bindable loading
 * and search fields. It hands the use case to BaseViewModel.
 */
package app.barcode

import app.analytics.AnalyticsTracker3
import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler

class BarcodeHistoryViewModel(
    val useCase: BarcodeHistoryUseCase,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val subscribeOnScheduler: Scheduler,
    val observeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

  val eventRelay: PublishSubject<SharedHolder> = PublishSubject.create()
  /**
   * Receives items through ItemEmitter.
   */
  val itemRelay: PublishSubject<BarcodeHistoryItem> = PublishSubject.create()

  val loadingState: ObservableBoolean = ObservableBoolean(false)

  val searchQuery: ObservableField<String> = ObservableField("")

  var pendingCode: String = ""
}
