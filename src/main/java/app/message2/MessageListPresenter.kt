package app.message2

import app.catalogue.BaseUseCase
import app.cms.CmsRepository
import app.config.NetworkStateObserver
import app.home.model.BannerItem
import app.home.model.MessageBusinessModel
import app.message.MessageService
import app.paging.PagingStatus
import app.paging.PagingStatusEmpty
import app.paging.PagingStatusLoaded
import app.preferences.AppPreferencesRx
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/**
 * Loads the message list through the message service and the message box banners through the cms
 * repository; the loaded list is reported as a paging status.
 */
class MessageListPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val appPreferencesRx: AppPreferencesRx,
    val cmsRepository: CmsRepository<*, *, *, *, *>,
    val messageService: MessageService<*>,
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), MessageListContract, app.home.HomeContract {

    override fun observeMessages(): Observable<MessageBusinessModel> =
        messageService.deleteAll().ofType(MessageBusinessModel::class.java).observeOn(observeOnScheduler)

    /** Follows the shared message list, so every presenter sees the result of any load. */
    override fun observeResults(): Observable<PagingStatus> =
        observeMessages().map { if (it.items.isEmpty()) PagingStatusEmpty() else PagingStatusLoaded() }

    override fun observeCmsItems(): Observable<List<BannerItem>> =
        cmsRepository.observeList().map { banner -> (banner as? List<*>).orEmpty().filterIsInstance<BannerItem>() }

    override fun imageRatioKey(): String = appPreferencesRx.getProductImageRatio()

    override fun restrictionMessage(): String = appPreferencesRx.getVpRoomRestrictionMessage()

    /** The newest message only, so the unread marks are up to date before the list comes. */
    override fun fetchMessageList() {
        messageService.fetchMessage(imageRatioKey(), true).executeUseCase()
    }

    /** The newest message for the caller to run; a failed fetch completes, so the home badge keeps what it had. */
    override fun clearMessages(): io.reactivex.rxjava3.core.Completable =
        messageService.fetchMessage(imageRatioKey(), true).onErrorComplete()

    /** The whole list; it reaches observeMessages and observeResults through the message service. */
    override fun loadMessages() {
        messageService.fetchMessageList(null, null, null, true, imageRatioKey()).executeUseCase()
    }

    override fun refreshCmsData() {
        cmsRepository.refreshBanner(false).executeUseCase()
    }

    /** The message service keeps the id in its file of read message ids. */
    override fun markAsRead(messageId: String) {
        messageService.fetchMessageById(messageId).executeUseCase()
    }
}
