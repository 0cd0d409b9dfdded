/*
 * Retries a failed settings load by calling the presenter's loadSettings again.
 */
package app.menu


class RetryAction(val presenter: NotificationSettingsPresenter) : Function0<Unit> {

  override fun invoke() {
    presenter.loadSettings()
  }
}
