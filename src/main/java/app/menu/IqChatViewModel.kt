package app.menu

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import io.reactivex.rxjava3.subjects.PublishSubject

class IqChatViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {

  /**
   * Options sent before anyone subscribes are not replayed.
   */
  val optionSubject: PublishSubject<IqChatSettingOption> = PublishSubject.create()
}
