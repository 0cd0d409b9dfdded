/*
 * Implements NotificationUseCase over the message service, preferences and session source,
 * building each Rx chain from small Function and Supplier classes that call back into its public
 * fields. getMessageTransition maps the stored last ID through TokenChangeMapper, which also
 * updates the message count. postMessageToken runs observeToken, PostMessageTokenMapper and
 * DeviceRegistrationMapper into an ackMessage call, then marks the token as posted.
 */
package app.notification

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.device.data.SessionStateSource
import app.home.model.MessageBusinessModel
import app.message.MessageService
import app.notification2.MessageReceiveBusinessModel
import app.preferences.AppPreferencesRx
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class NotificationUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val messageData: MessageService<MessageBusinessModel>,
    val commonPreferences: AppPreferencesRx,
    val devices: SessionStateSource
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    NotificationUseCase {
    /** The subscriptions of the message-count updates, disposed with the use case. */
    val disposables12: io.reactivex.rxjava3.disposables.CompositeDisposable get() = disposables

    override fun getMessageTransition(id: String, transitionUrl: String): ObservableMap<String, MessageReceiveBusinessModel> {
        val lastIdStream = commonPreferences.lastMessageId()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
        // Every emission of the stored last ID is mapped, so each result compares against the ID
        // stored at that moment.
        return ObservableMap(lastIdStream, TokenChangeMapper(id, this, transitionUrl))
    }

    override fun saveToken(token: String): Completable {
        return commonPreferences.putMessageToken(token)
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
    }

    override fun postMessageToken(token: String, many: Boolean): CompletableResumeNext {
        // Trampoline delivers the token on the emitting thread, while subscription happens on
        // subscribeOnScheduler.
        val tokenSingle = devices.observeToken(false)
            .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.trampoline())
            .subscribeOn(subscribeOnScheduler)
        val post: Completable = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(tokenSingle, PostMessageTokenMapper(this, token))
        // Deferring means markMessageTokenPosted is called only after the post completes; if the
        // post fails, the token is never marked.
        val postThenMark = post.andThen(CompletableDefer(CommonPreferencesSupplier(this)))
        // Errors from either step reach the fallback; with many true it rebuilds this chain with
        // many false, so a second failure propagates and there is at most one retry.
        return CompletableResumeNext(postThenMark, PostMessageErrorFallback(many, this, token))
    }

    override fun observePayCompletion(): Observable<String> {
        return messageData.updateAll()
    }

    override fun notifyPayCompletion(orderCode: String?) {
        timber.log.Timber.d("notifyPayCompletion : $orderCode")
        messageData.deleteMessage(orderCode ?: "")
    }

}
