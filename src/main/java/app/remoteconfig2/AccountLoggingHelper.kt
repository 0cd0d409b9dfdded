package app.remoteconfig2

import app.logging.Logger
import io.reactivex.rxjava3.functions.Action

/**
 * Run when the startup account fetch completes: logs it, with whether the start is still in
 * progress.
 */
class AccountLoggingHelper(private val presenter: StartupPresenter) : Action {
  override fun run() {
    Logger.FOREST.d("--- account state fetched, inProgress: ${presenter.inProgress}")
  }
}
