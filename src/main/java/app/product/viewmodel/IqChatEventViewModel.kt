package app.product.viewmodel

import androidx.lifecycle.ViewModel
import app.model.review.FilterType
import io.reactivex.rxjava3.subjects.PublishSubject

class IqChatEventViewModel : ViewModel() {
  /**
   * PublishSubject: events sent before a subscriber attaches are not replayed.
   */
  val chatEvents: PublishSubject<FilterType> = PublishSubject.create()

  /** Reports a tap on the header of the [type] filter. */
  fun chatter(type: FilterType) = chatEvents.onNext(type)
}
