/*
 * Coordinates message state: remote fetches and device-token updates, the stored list of seen
 * message ids, and three subjects that callers observe. Each remote operation hands
 * retryOnUnauthorizedSingle a first-attempt Completable, devicesDataManager, the caller's
 * withFallback, and an invoker built from this service and the same arguments. Success side
 * effects run through consumers that are given this service, and they reach the local cache and
 * preferences through the alias properties. The two BehaviorSubjects and the PublishSubject are
 * exposed only as ObservableHide, so outside code can read them but not push into them.
 */
package app.message

import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.DeviceInfoSource
import app.device.data.SessionStateSource
import app.preferences.AppPreferencesRx
import com.quamenix.data.message.entity.Message
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.core.Single

/**
 * MessageT is the element type of both BehaviorSubjects; the remote and local sources work in
 * Message and String ids.
 */
class MessageRepositoryImpl<MessageT> constructor(
    val messageMapper: Converter<MessageT, Message>,
    val deviceNameProvider: DeviceInfoSource,
    val devicesDataManager: SessionStateSource,
    val local: MessageLocalDataSource,
    val remote: MessageDataSource,
    val commonPreferencesDataManager: AppPreferencesRx
) : MessageService<MessageT> {

    /**
     * A BehaviorSubject replays its latest value to each new subscriber; deleteAll exposes this
     * one.
     */
    val messageSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<MessageT>()

    /**
     * Exposed by clearCache, with the same replay-latest behavior.
     */
    val updateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create<MessageT>()

    /**
     * A PublishSubject keeps no value, so a string sent by deleteMessage before anyone subscribes
     * through updateAll is never delivered.
     */
    val notificationSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    /** The message cache file and its parser, under the name the cache loaders use. */
    val localDataSource: MessageLocalDataSource
        get() = local

    /** The message API, under the name the cache loaders use. */
    val remoteDataSource: MessageDataSource
        get() = remote

    /** The app preferences, under the name the cache savers use. */
    val preferencesManager: AppPreferencesRx
        get() = commonPreferencesDataManager

    /**
     * The save runs only when the Completable is subscribed, and again on every subscription.
     */
    override fun fetchMessageById(messageId: String): CompletableFromAction =
        CompletableFromAction { local.saveMessageId(messageId) }

    /**
     * Wrapping in ObservableHide stops callers from casting back to the subject and emitting into
     * it.
     */
    override fun clearCache(): ObservableHide<MessageT> =
        ObservableHide(updateSubject)

    /**
     * getDeviceInfo is read when ackMessage is called, not on subscription. The Retrofit request
     * itself starts only when the returned stream is subscribed.
     */
    override fun ackMessage(deviceHash: String, deviceToken: String, withFallback: Boolean) =
        retryOnUnauthorizedSingle(
            v2 = remote.updateDeviceInfo(
                deviceHash = deviceHash,
                deviceName = deviceNameProvider.getDeviceInfo(),
                deviceToken = deviceToken
            ),
            dataManager = devicesDataManager,
            withFallback = withFallback,
            callable = FetchMessageDetailInvoker(
                service = this,
                deviceHash = deviceHash,
                deviceToken = deviceToken
            )
        )

    override fun deleteAll(): ObservableHide<MessageT> =
        ObservableHide(messageSubject)

    /**
     * Asks for only the newest message (no since id or timestamp, limit 1). MessageCacheConsumer
     * handles it, and ignoreElement drops the Message so the first attempt only completes. The
     * invoker is built with withFallback = false, whatever the caller passed.
     */
    override fun fetchMessage(imageRatio: String, withFallback: Boolean) =
        retryOnUnauthorizedSingle(
            v2 = remote.getMessages(
                messageId = null,
                imageRatio = imageRatio,
                sinceTimestamp = null,
                limit = 1)
                .doOnSuccess(MessageCacheConsumer(this))
                .ignoreElement(),
            dataManager = devicesDataManager,
            withFallback = withFallback,
            callable = FetchMessageInvoker(
                service = this,
                withFallback = false,
                imageRatio = imageRatio
            )
        )

    /**
     * Emits synchronously on the calling thread to the current updateAll subscribers.
     */
    override fun deleteMessage(body: String) =
        notificationSubject.onNext(body)

    override fun updateAll(): ObservableHide<String> =
        ObservableHide(notificationSubject)

    /**
     * The zip waits for both preference Singles and pairs the push-notification flag with the last
     * message timestamp. RecentUnreadFilter then maps that pair using offset and category, and
     * CachedMessageLoader flat-maps the result into the load. If either preference read fails, the
     * zip fails and no load runs.
     */
    override fun fetchMessageList(
        category: String?,
        offset: Int?,
        limit: Int?,
        withFallback: Boolean,
        imageRatio: String
    ) =
    retryOnUnauthorizedSingle(
        v2 = Single.zip(
                commonPreferencesDataManager.fetchHsaNewReceivedPushNotification(),
                commonPreferencesDataManager.getLastMessageTimestamp()
            ) { t, u -> Pair(t, u) }
            .map(
                RecentUnreadFilter (
                    offset = offset,
                    category = category
                )
            )
            .flatMap(
                CachedMessageLoader(
                    service = this,
                    category = category,
                    imageRatio = imageRatio,
                    limit = limit,
                    offset = offset
                )
            )
            .doOnSuccess(MessageUpdateConsumer(this))
            .ignoreElement(),
        dataManager = devicesDataManager,
        withFallback = withFallback,
        callable = FetchMessageListInvoker(
            service = this,
            category = category,
            imageRatio = imageRatio,
            limit = limit,
            offset = offset
        )
    )

    /**
     * Single.just evaluates its argument right away, so the id file is read on the caller's thread
     * when this is called, and every subscriber gets that same snapshot.
     */
    override fun getMessagesFlow(): Single<List<String>> {
        // A missing file or unreadable JSON yields null from loadMessageIds, which becomes an
        // empty list here.
        return Single.just(local.loadMessageIds() ?: emptyList<String>())
    }
}
