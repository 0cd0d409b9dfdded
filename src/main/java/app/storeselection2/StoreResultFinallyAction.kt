package app.storeselection2

import io.reactivex.rxjava3.functions.Action

class StoreResultFinallyAction(
  private val presenter: StoreSelectionPresenter
) : Action {

  /** Runs once the store request ends, whether it completed, failed or was disposed. */
  override fun run() = presenter.hideLoading()
}
