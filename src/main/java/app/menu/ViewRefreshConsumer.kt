/*
 * Calls the presenter's markOnline for every value it receives and ignores the value itself.
 */
package app.menu

import io.reactivex.rxjava3.functions.Consumer

class ViewRefreshConsumer<T : Any>(val presenter: NotificationSettingsPresenter) :
  Consumer<T> {

  override fun accept(c: T) {
    presenter.markOnline()
  }
}
