package app.menu

import rx.functions.Consumer

/**
 * Ignores the emitted value and only marks the presenter online when the save is subscribed.
 */
class ViewRefreshConsumer<T>(val presenter: NotificationSettingsPresenter) :
  Consumer<T> {

  override fun accept(c: T) {
    presenter.markOnline()
  }
}
