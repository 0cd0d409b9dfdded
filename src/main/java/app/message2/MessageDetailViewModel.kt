package app.message2

import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.catalogue.Failure
import app.home.model.MessageItem
import app.paging.PagingStatus
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * One message box tab (one delivery segment): its paging status events and the message the user
 * selects. Load results and failures reach events through ResultEmitter and ResponseCodeEmitter.
 */
class MessageDetailViewModel(
    val messageList: MessageListContract,
    val analytics: AnalyticsTracker,
    val analyticsTracker: AnalyticsTracker3,
) : BaseViewModel(messageList) {

    val useCase: MessageListContract get() = messageList

    /** True while the tab has messages to show; the list then gets its top padding. */
    @JvmField
    val isLoading = ObservableBoolean(false)

    val events: PublishSubject<PagingStatus> = PublishSubject.create()
    val selectedItem: PublishSubject<MessageItem> = PublishSubject.create()

    /** The failures of the message loads. */
    fun responseCode(): Observable<Failure> = messageList.failures()
}
