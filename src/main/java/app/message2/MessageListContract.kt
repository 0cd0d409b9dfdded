package app.message2

import app.catalogue.UseCase
import app.home.model.BannerItem
import app.home.model.MessageBusinessModel
import app.paging.PagingStatus
import io.reactivex.rxjava3.core.Observable

/**
 * The message box use case: the message list, the paging results of its loads and the banners
 * shown above the tabs.
 */
interface MessageListContract : UseCase {
    fun observeMessages(): Observable<MessageBusinessModel>
    fun observeResults(): Observable<PagingStatus>
    fun observeCmsItems(): Observable<List<BannerItem>>
    fun imageRatioKey(): String
    fun restrictionMessage(): String
    fun fetchMessageList()
    fun loadMessages()
    fun refreshCmsData()

    /** Keeps the message's id among the read ones, so its unread mark goes. */
    fun markAsRead(messageId: String)
}
