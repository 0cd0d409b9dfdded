package app.message2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.home.HomeContract
import app.home.model.BannerItem
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The message box screen: shared by its tabs through the parent fragment. unreadSubject tells
 * whether the what's-new tab holds an unread message; navigationSubject fires once the list has
 * been opened with its messages.
 */
class MessageHomeViewModel(
    val messageListContract: MessageListContract,
    val home2: HomeContract,
    val analytics: AnalyticsTracker,
    val analyticsTracker: AnalyticsTracker3,
) : BaseViewModel(messageListContract) {

    val useCase: MessageListContract get() = messageListContract

    val unreadSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val navigationSubject: PublishSubject<Boolean> = PublishSubject.create()

    /** Opening the message box refreshes the newest message, which the home badge is built from. */
    fun initialize() {
        home2.clearMessages().onErrorComplete().subscribe()
    }

    fun observeCmsItems(): Observable<List<BannerItem>> = messageListContract.observeCmsItems()

    /** The stored access-restriction text; empty when none was stored. */
    fun getCountryCode(): String = messageListContract.restrictionMessage()

    fun fetchMessageList() = messageListContract.fetchMessageList()

    fun loadMessages() = messageListContract.loadMessages()

    fun refreshCmsData() = messageListContract.refreshCmsData()
}
