package app.search3

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.AnalyticsTracker3
import app.catalogue.ErrorData
import app.config.SharedHolder
import app.config.Signal
import app.config.SiteConfig
import app.di.ListMappers
import app.iq.IqChatPresenter
import app.viewmodel.ChatViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class ProductTabViewModel
constructor(
    val application: Application,
  val   productTabUseCase: ProductListView,
  val   featureFlagsConfiguration: SiteConfig,
    iqUseCase: IqChatPresenter,
    firebaseAnalyticsManager: AnalyticsTracker3,
): ChatViewModel(productTabUseCase, iqUseCase) {
    val filterSubject: PublishSubject<ErrorData> = PublishSubject.create()

    /** The server's message of the last access restriction sent through filterSubject, or "". */
    private var lastRestrictionMessage: String = ""

    init {
        filterSubject.subscribe { error ->
            if (error.errorType == app.catalogue.Failure.FailureType.ACCESS_RESTRICTION) {
                lastRestrictionMessage = (error.failure?.throwable as? com.quamenix.data.common.ApiException)?.message.orEmpty()
            }
        }
    }

    /** The message to show for an access restriction; empty when the server gave none. */
    fun getErrorMessage(): String = lastRestrictionMessage

    val stateSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    // LinkedHashMap keeps entries in insertion order.
    val pendingItems: LinkedHashMap<Any, Any> = LinkedHashMap()
    // BehaviorSubject replays the latest tab to late subscribers. The PublishSubjects here drop
    // events sent before a subscriber attaches.
    val selectedTabSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val queryState: ObservableField<String> = ObservableField("")
    val tabSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val loadingSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    // Collects filter events into time-based batches before filtering them
    fun observeFilteredItems(): Observable<List<ErrorData>> {
        // buffer emits a list once per second even when no event arrived, so a window can be
        // empty. Each emitted list holds only the events from one window.
        return filterSubject
            .buffer(1L, TimeUnit.SECONDS)
            .filter(ListMappers.nonEmptyFilter)

    }

    /** The page the tab screen shows; the tab list fragment's page listener sets it. */
    val selectedTab: ObservableInt = ObservableInt(0)

    /** Pages the screen should switch to (filled through selectedTabSubject). */
    fun tabEvents(): Observable<Int> = selectedTabSubject.hide()

    // IQ chat state of the tab screen. IqChatStateHandler fills it from the page config and the
    // user's chat setting.
    /** Whether the chat icon shows; bound views read it. */
    val iconVisibleState: ObservableField<Boolean> = ObservableField(false)

    /** The same visibility as a stream; false while the screen is paused. */
    val iconVisibleSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /** The chat bubble's text; empty while no bubble shows. */
    private val chatBubbleSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    fun scenarioIds(): Observable<String> = chatBubbleSubject.hide()

    fun updateChatState(text: String) {
        chatBubbleSubject.onNext(text)
    }

    fun hideChat() {
        chatBubbleSubject.onNext("")
    }

    /** The bubble text now shown, for restoreChatState after the screen comes back. */
    fun chatState(): String = chatBubbleSubject.value.orEmpty()

    fun restoreChatState(state: String) {
        chatBubbleSubject.onNext(state)
    }

    /** The pager stops taking swipes while the bubble is on screen. */
    val lockSwipeEvents: PublishSubject<Unit> = PublishSubject.create()
    val unlockSwipeEvents: PublishSubject<Unit> = PublishSubject.create()

    fun onIqChatShown() {
        lockSwipeEvents.onNext(Unit)
    }

    fun onIqChatHidden() {
        unlockSwipeEvents.onNext(Unit)
    }

    /** Chat taps; each one opens the chat page once its session cookie is saved. */
    val chatEvents: Observable<ChatViewModel.ChatEvent> get() = getNavigation().hide()

    /** The chat page to open; set from the screen's gender and category on each chat tap. */
    var chatUrl: String = ""

    var sessionId: String? = null

    val webSession: WebSession = WebSession()

    val openChatEvents: PublishSubject<Unit> = PublishSubject.create()

    /** Called once the session cookie is stored: the chat page can open now. */
    fun openChat() {
        openChatEvents.onNext(Unit)
    }

    /** Errors of the sibling tabs; they join the filtered error stream. */
    fun showError(error: ErrorData) {
        filterSubject.onNext(error)
    }

    /** Refresh requests for the tab pages (the tab list sends them on stateSubject). */
    val refreshEvents: PublishSubject<SharedHolder> get() = stateSubject

    /** A signal here takes the chat bubble away. */
    val bubbleClearSubject: PublishSubject<SharedHolder> =
        PublishSubject.create<SharedHolder>().also { clears -> clears.subscribe { hideChat() } }

    /** The chat state under the names the tab list screen uses. */
    val iqChatVisible: ObservableField<Boolean> get() = iconVisibleState
    val iqChatActive: BehaviorSubject<Boolean> get() = iconVisibleSubject

    fun hideIqChat() = hideChat()

    /** Scroll positions the tab list hands down to its product list pages. */
    val scrollPositionEvents: PublishSubject<Int> = PublishSubject.create()

    /** A retry asked for on the tab list; each product list page reloads. */
    val retryEvents: PublishSubject<SharedHolder> = PublishSubject.create()

    /** A product list page opened or closed its category layer. */
    val categoryOpened: PublishSubject<Signal> = PublishSubject.create()
    val categoryClosed: PublishSubject<Signal> = PublishSubject.create()

}
