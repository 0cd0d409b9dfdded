package app.viewmodel

import app.catalogue.UseCase
import app.common.App2
import app.config.SharedHolder
import app.iq.IqChatPresenter

abstract class ChatViewModel(
  useCase: UseCase,
  val iqUseCase: IqChatPresenter
) : BaseViewModel(useCase) {

  val loading2 = h1.o_2<Boolean>(false)
  private val enabled: tr.b_2<Boolean> = androidx.activity.b_2.p("create(...)")
  private val navigation: tr.b_2<ChatEvent> = androidx.activity.b_2.p("create(...)")

  protected val inputText: tr.a_2<String> = tr.a_2
    .E("")

  protected var draft: String = ""
  protected var lastText = ""

  protected val items: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
  fun getItems() = items
  fun getEnabled() = enabled

  fun observeInputText() = androidx.activity.b_2.g(inputText, inputText, "hide(...)")

  fun sendMessage() {
    // Returns early when App2.lastClickTime() is true, so neither the clear nor the retry
    // increment happens.
    if (App2.lastClickTime()) {
      return
    }
    this.clearText()
    this.iqUseCase.incrementRetryCount()
  }

  fun requestNavigation() {
    if (App2.lastClickTime()) {
      return
    }
    navigation.c(ChatEvent.NavigateEvent)
  }

  /**
   * Null input, or onboarding not to be shown, clears the text instead of storing it.
   */
  fun updateText(text: String?) {
    when {
      text == null -> this.clearText()
      this.iqUseCase.shouldShowOnboarding().not() -> this.clearText()
      else -> inputText.c(text)
    }
  }

  fun clearText() {
    inputText.c("")
  }

  /**
   * checkNotNull throws IllegalStateException if inputText holds no value.
   */
  val text: String
    get() = checkNotNull(inputText.F())

  fun getNavigation() = navigation

  sealed class ChatEvent {
    object NavigateEvent : ChatEvent()
    object DismissEvent : ChatEvent()
  }
}
