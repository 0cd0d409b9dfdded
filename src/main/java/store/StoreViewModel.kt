package store

import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableBoolean
import store.detail.StoreDetailBusinessModel
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Scheduler
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class StoreViewModel(
  private val useCase: StoreUseCase,
  private val observeOnScheduler: Scheduler,
  private val subscribeOnScheduler: Scheduler
) : BaseViewModel(useCase) {

  /**
   * Starts with no store, which the proceed and retry checks treat as "not loaded".
   */
  val store = ObservableField<StoreDetailBusinessModel>()
  /** The loaded store, as the detail cells read it. */
  val state: ObservableField<StoreDetailBusinessModel> get() = store
  /**
   * Both flags start false until a listener or handler changes them.
   */
  val canProceed = ObservableBoolean(false)
  val showRetry = ObservableBoolean(false)

  /** The detail layout's names: the skeleton while no store has come yet, the progress bar while loading, the error view. */
  val isLoading: ObservableBoolean get() = canProceed
  val isProgressVisible: ObservableBoolean get() = loading
  val isError: ObservableBoolean get() = showRetry

  /** The cart sheet's names: the progress while the store is loading, the dialog when it failed. */
  val isReady: ObservableBoolean get() = loading
  val isStoreOpen: ObservableBoolean get() = showRetry

  val errorTitle = PublishSubject.create<String>()
  val errorMessage = PublishSubject.create<String>()

  init {
    // The skeleton shows while the store loads before any store has come; a failure with no store shows the retry.
    loading.addOnPropertyChangedCallback(ButtonStateListener(loading, this))
    observeState().filter(StoreAbsentPredicate(this)).subscribeBy(onNext = ShowRetryHandler(this)).addTo(disposables)
  }

  /** The use case, as the screen asks it for the access restriction text. */
  val businessModel: StoreUseCase get() = useCase

  /** Shows the store with this id: its stored copy, then fetches it again. */
  fun load(storeId: String) {
    useCase.setStoreId(storeId)
    useCase.observeStore()
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .subscribeBy(onNext = StoreLoadedHandler(this))
      .addTo(disposables)
    useCase.reloadStore(false)
  }
}
