package store

import app.viewmodel.BaseViewModel
import h1.n_2
import store.detail.StoreDetailBusinessModel
import tr.b_2
import wq.o_2

class StoreViewModel(
  private val useCase: StoreUseCase,
  private val observeOnScheduler: o_2,
  private val subscribeOnScheduler: o_2
) : BaseViewModel(useCase) {

  /**
   * Starts with no store, which the proceed and retry checks treat as "not loaded".
   */
  val store = h1.o_2<StoreDetailBusinessModel>()
  /**
   * Both flags start false until a listener or handler changes them.
   */
  val canProceed = n_2(false)
  val showRetry = n_2(false)

  val errorTitle = b_2.create<String>()
  val errorMessage = b_2.create<String>()
}
