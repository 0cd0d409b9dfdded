package app.menu

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import androidx.databinding.ObservableField
import com.quamenix.data.preferences.entity.IqChatSetting

class IqChatViewModel(val firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {

  /**
   * Options sent before anyone subscribes are not replayed.
   */
  val optionSubject: PublishSubject<IqChatSettingOption> = PublishSubject.create()

  /** The setting shown as chosen on the IQ chat setting screen. */
  val iqChatSetting: ObservableField<IqChatSetting> = ObservableField()

  /** The options the user taps, as optionSubject emits them. */
  val selectedSetting: Observable<IqChatSettingOption>
    get() = optionSubject.hide()

  /** Reports a tapped option on optionSubject; a null option is ignored. */
  fun selectOption(option: IqChatSettingOption?) {
    option?.let { optionSubject.onNext(it) }
  }
}
