/*
 * Base for chat screens. It holds the input text in a BehaviorSubject that starts empty, and
 * exposes subjects for list items, enabled state and navigation events. sendMessage and
 * requestNavigation ignore calls for which App2.lastClickTime() returns true, and updateText keeps
 * incoming text only while iqUseCase.shouldShowOnboarding() returns true.
 */
package app.viewmodel

import app.catalogue.UseCase
import app.viewmodel.App2
import app.config.SharedHolder
import app.iq.IqChatPresenter
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class ChatViewModel(
  useCase: UseCase,
  val iqUseCase: IqChatPresenter
) : BaseViewModel(useCase) {

  val loading2 = ObservableField<Boolean>(false)
  private val enabled: PublishSubject<Boolean> = androidx.activity.b_2.p("create(...)")
  private val navigation: PublishSubject<ChatEvent> = androidx.activity.b_2.p("create(...)")

  /**
   * Because it starts with an empty string, a value is always present, so the text getter's
   * checkNotNull holds from construction.
   */
  protected val inputText: BehaviorSubject<String> = BehaviorSubject
    .createDefault("")

  protected var draft: String = ""
  protected var lastText = ""

  protected val items: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
  @JvmName("itemsOf")
  fun getItems() = items
  fun getEnabled() = enabled

  fun observeInputText() = androidx.activity.b_2.g(inputText, inputText, "hide(...)")

  fun sendMessage() {
    if (App2.lastClickTime()) {
      return
    }
    // Clears the input first and then calls iqUseCase.incrementRetryCount.
    this.clearText()
    this.iqUseCase.incrementRetryCount()
  }

  fun requestNavigation() {
    if (App2.lastClickTime()) {
      return
    }
    navigation.onNext(ChatEvent.NavigateEvent)
  }

  fun updateText(text: String?) {
    // Null text, and any text while shouldShowOnboarding is false, both reset the input to an
    // empty string; only the remaining case emits the given text.
    when {
      text == null -> this.clearText()
      this.iqUseCase.shouldShowOnboarding().not() -> this.clearText()
      else -> inputText.onNext(text)
    }
  }

  fun clearText() {
    inputText.onNext("")
  }

  val text: String
    get() = checkNotNull(inputText.getValue())

  fun getNavigation() = navigation

  /**
   * Events carried by the navigation subject; requestNavigation emits NavigateEvent.
   */
  sealed class ChatEvent {
    object NavigateEvent : ChatEvent()
    object DismissEvent : ChatEvent()
  }
}
