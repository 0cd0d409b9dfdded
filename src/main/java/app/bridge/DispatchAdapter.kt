/*
 * Routes callbacks from Play Services tasks, RxJava, Firebase components, Media3 listener sets,
 * fragments, ExpandableLayout and Groupie through one class that implements all their interfaces.
 * Each instance holds an untyped target and an integer kind. Each callback casts target to the
 * type its branch expects, so an instance only works in the methods whose branch matches its
 * target, and a mismatch fails with ClassCastException at call time. Several methods never read
 * kind, among them registerBreadcrumbHandler, onExpansionUpdate, onItemClick, onFragmentResult,
 * execute and run. Some branches build further dispatchers: the impression filter in apply creates
 * DispatchAdapter(content, 4), whose accept logs the impression check.
 */
package app.bridge

import adapters.FilterPredicate
import adapters.FlatMapFunction
import adapters.IterableFunction
import adapters.MapFunction

import analytics.DeferredBreadcrumbReceiver

import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.credentials.playservices.HiddenActivity
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.Player

import appreview.AppReviewDialog

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource

import campaigns.CampaignContent

import io.reactivex.rxjava3.internal.functions.ObjectHelper

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import fcm.BindRequest
import com.google.firebase.perf.FirebasePerfRegistrar

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified

import credentialerrors.RetryableStatusCodes

import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

import io.reactivex.rxjava3.core.ObservableEmitter

import eventstore.CriticalTask
import eventstore.CursorFunction

import fetch.FetchResponse
import fetch.ImpressionList

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

import io.reactivex.rxjava3.internal.functions.Functions

import io.reactivex.rxjava3.internal.fuseable.FuseToObservable
import io.reactivex.rxjava3.operators.ScalarSupplier

import inappmessaging.AnalyticsHolder
import inappmessaging.CampaignCache
import inappmessaging.DisplayTask
import inappmessaging.EventLogger
import inappmessaging.ImpressionFunction
import inappmessaging.ImpressionStorage
import inappmessaging.ImpressionSuccessListener
import inappmessaging.MessageStreamManager

import com.google.firebase.inject.Deferred.DeferredHandler
import com.google.firebase.inject.Provider

import io.objectbox.query.Query

import java.io.IOException

import lambdas.PairFunction

import androidx.media3.common.util.ListenerSet

import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

import logging.Logging

import app.logging.Logger

import io.reactivex.rxjava3.internal.operators.maybe.MaybeCreate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle

import messages.BannerMessage
import messages.CardMessage
import messages.ImageOnlyMessage
import messages.MessageType
import messages.ModalMessage

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import nativecomponent.NativeComponentHolder

import net.cachapa.expandablelayout.ExpandableLayout

import objectboxrx.EmitterObserver
import objectboxrx.SubscriptionCancellable

import io.reactivex.rxjava3.internal.operators.observable.ObservableAnySingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlattenIterable
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap

import playback.PlaybackInfo

import preferences.LoginPreferences
import preferences.PreferenceChangeListener
import preferences.UnregisterAction

import productsetup.ProductPldItem2
import productsetup.ProductSetupFragment

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

import runnables.IndexedRunnable

import app.config.SharedHolder

import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleJust
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess

import io.reactivex.rxjava3.core.SingleEmitter

import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.SingleOnSubscribe

import app.model.selection.StoreSearchViewModel

import io.reactivex.rxjava3.core.MaybeEmitter

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

import tasks.TaskCompletionForwarder
import tasks.TaskSource

import androidx.media3.common.text.CueGroup

import app.analytics.AnalyticsTracker
import android.os.ResultReceiver

/**
 * 合併後的回呼分派器：依 kind 執行對應的回呼。
 */
class DispatchAdapter(
    val target: Any?,
    val kind: Int
) : OnFailureListener, ListenerSet.IterationFinishedEvent<Any>, ListenerSet.Event<Any>,
    ObservableOnSubscribe<Any>, SingleOnSubscribe<Any>, FragmentResultListener, SynchronizationGuard.CriticalSection<Any?>,
    CursorFunction<Any, Any>, BreadcrumbSource, DeferredHandler<Any?>, Continuation<Any?, Any?>,
    Action, Function<Any, Any>, ExpandableLayout.OnExpansionUpdateListener, OnItemClickListener, Consumer<Any>,
    OnCompleteListener<Void?>, ComponentFactory<Any?> {

    // ==================== ObservableOnSubscribe.subscribe ====================

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Kind 5 reads login preferences. Every other kind treats target as an ObjectBox Query, so
        // a target of any other type fails here.
        when (kind) {
            5 -> { // 監聽 SharedPreferences 變更並送出目前值
                val repository = target as LoginPreferences
                val listener = PreferenceChangeListener(repository, emitter)
                // The listener is registered before the current hash is read and emitted, so a
                // change made after that read still reaches the listener.
                repository.prefs.registerOnSharedPreferenceChangeListener(listener)
                emitter.onNext(repository.getLoginHash())
                val unregister = UnregisterAction(repository, listener)
                // Disposing the emitter runs UnregisterAction, which is given the same repository
                // and listener that were registered above.
                emitter.setCancellable(unregister)
            }
            else -> { // 訂閱 Query 的資料變更
                val query = target as Query<Any>
                // Each subscribe call builds a new query subscription, so every downstream
                // subscriber gets its own observer and its own cancellable.
                val builder = query.subscribe()
                val observer = EmitterObserver(emitter)
                val subscription = builder.observer(observer)
                val registration = SubscriptionCancellable(subscription)
                // The subscription returned by builder.observer is wrapped so that disposing the
                // emitter is routed to it.
                emitter.setCancellable(registration)
            }
        }
    }

    // ==================== Consumer.accept ====================

    override fun accept(t: Any) {
        // Kinds 0 to 3 are listed explicitly. Kind 4 and any other value fall to the impression
        // logging branch, and kind 4 is the one apply passes when it builds
        // DispatchAdapter(content, 4).
        when (kind) {
            0 -> {
                (target as CampaignCache).cachedResponse = t as FetchResponse
            }
            // TaskCompletionSource.setResult throws IllegalStateException if the task is already
            // complete, so a second value for the same source throws.
            1 -> {
                (target as TaskCompletionSource<Any?>).setResult(t)
            }
            // The incoming value is not read. The cached impressions are replaced by the empty
            // Maybe.
            2 -> { // 讀取失敗時清除快取的曝光紀錄
                val storage = target as ImpressionStorage
                storage.cachedImpressions = MaybeEmpty.INSTANCE as Maybe<ImpressionList>
            }
            3 -> { // 清除展示紀錄
                val manager = target as MessageStreamManager
                val response = t as FetchResponse
                val storage = manager.impressionStorage
                // A HashSet keeps each campaign id once, even when the response lists the same
                // campaign twice. A content whose payload case is not vanilla is read as
                // experimental.
                val campaignIds = HashSet<String>()
                for (content in response.getMessagesList()) {
                    campaignIds.add(
                        if (content.getPayloadCase() == CampaignContent.PayloadCase.VANILLA_PAYLOAD) content.getVanillaPayload().getCampaignId()
                        else content.getExperimentalPayload().getCampaignId()
                    )
                }
                Logging.debug("Potential impressions to clear: " + campaignIds.toString())
                // switchIfEmpty lets an absent impression list flow on as the empty list, so the
                // clear step still runs.
                val impressions = storage.getAllImpressions().switchIfEmpty(Maybe.just(ImpressionStorage.EMPTY_IMPRESSIONS))
                val clearFunction = PairFunction(11, storage, campaignIds)
                // subscribe() with no arguments starts the chain at once, and this method returns
                // without waiting for the completable.
                MaybeFlatMapCompletable(impressions, clearFunction).subscribe()
            }
            else -> { // 記錄是否已曝光
                val content = target as CampaignContent
                val impressed = t as Boolean
                // Only vanilla and experimental payloads are logged. Any other payload case is
                // passed over with no output.
                if (content.getPayloadCase() == CampaignContent.PayloadCase.VANILLA_PAYLOAD) {
                    Logging.info(String.format("Already impressed campaign %s ? : %s", content.getVanillaPayload().getCampaignName(), impressed))
                } else if (content.getPayloadCase() == CampaignContent.PayloadCase.EXPERIMENTAL_PAYLOAD) {
                    Logging.info(String.format("Already impressed experiment %s ? : %s", content.getExperimentalPayload().getCampaignName(), impressed))
                }
            }
        }
    }

    // ==================== Function.apply ====================

    override fun apply(t: Any): Any {
        // Kind 10 works on an event-store cursor. Every other kind runs the campaign impression
        // filter.
        return when (kind) {
            10 -> { // 將逾重試上限的事件標為已丟棄
                val store = target as com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
                val cursor = t as Cursor
                // Column 0 is read as the event id and column 1 as its name. Every remaining row
                // is marked dropped, and Unit is returned.
                while (cursor.moveToNext()) {
                    // moveToNext advances from the cursor's current position. A freshly queried
                    // cursor sits before row 0, so the first call lands on row 0, and an empty
                    // cursor records nothing.
                    val id = cursor.getInt(0)
                    val name = cursor.getString(1)
                    // Each row is recorded with reason MAX_RETRIES_REACHED, and the id read as an
                    // Int is widened to Long for the store call.
                    store.recordLogEventDropped(id.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, name)
                }
                Unit
            }
            else -> { // 測試活動直接通過，否則只保留尚未曝光的活動
                val manager = target as MessageStreamManager
                val content = t as CampaignContent
                val result: Maybe<*>
                // Test campaigns skip the impression lookup entirely and are returned as-is in a
                // one-item Maybe.
                if (content.getIsTestCampaign()) {
                    result = Maybe.just(content)
                } else {
                    val storage = manager.impressionStorage
                    // The id follows the same payload choice as accept kind 3: vanilla when the
                    // case says so, experimental otherwise.
                    val campaignId: String? = if (content.getPayloadCase() == CampaignContent.PayloadCase.VANILLA_PAYLOAD) {
                        content.getVanillaPayload().getCampaignId()
                    } else {
                        content.getExperimentalPayload().getCampaignId()
                    }
                    val impressions = storage.getAllImpressions()
                    val idMapper = MapFunction(18)
                    val mapped = MaybeMap(impressions, idMapper)
                    val flatMapper = FlatMapFunction(18)
                    // A Maybe that supports fusion converts itself to an Observable; otherwise it
                    // is wrapped in MaybeToObservable. Either way the result is an Observable of
                    // at most one item.
                    val observable: Observable<*> = if ((mapped as Any) is FuseToObservable<*>) {
                        (mapped as FuseToObservable<*>).fuseToObservable()
                    } else {
                        MaybeToObservable(mapped)
                    }
                    val bufferSize = Flowable.bufferSize()
                    // These checks mirror the argument validation of Observable.flatMap. Both
                    // maxConcurrency and the buffer size must be positive, or
                    // IllegalArgumentException is thrown during assembly.
                    ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize")
                    // A scalar source is already known at assembly. Its value is read now and
                    // mapped through scalarXMap, or the empty Observable is used when it is null.
                    // Any other source goes through a full ObservableFlatMap with delayErrors
                    // false.
                    val flattened: Observable<*> = if (observable is ScalarSupplier<*>) {
                        val value = observable.get()
                        if (value == null) {
                            ObservableEmpty.INSTANCE
                        } else {
                            ObservableScalarXMap.scalarXMap(value, flatMapper)
                        }
                    } else {
                        ObservableFlatMap(observable as Observable<Any>, flatMapper, false, Int.MAX_VALUE, bufferSize)
                    }
                    val iterableMapper = IterableFunction(18)
                    val impressedIds = ObservableFlattenIterable(flattened as Observable<Any>, iterableMapper)
                    // A null campaign id throws NullPointerException synchronously from apply,
                    // before the Single that compares ids is built.
                    if (campaignId == null) {
                        throw NullPointerException("element is null")
                    }
                    // anyMatch emits true as soon as one flattened id equals campaignId. It emits
                    // false when the ids run out with no match.
                    val matchesCampaign = Functions.equalsWith<Any>(campaignId)
                    val anyMatch = ObservableAnySingle(impressedIds, matchesCampaign)
                    // On error, ImpressionFunction(2) runs as a side effect. SingleResumeNext then
                    // replaces the error with SingleJust(false), so a failed impression read
                    // yields false, as if no id matched.
                    val errorHandled = SingleDoOnError(anyMatch, ImpressionFunction(2))
                    val fallback = SingleJust(false)
                    val fallbackFunction = Functions.justFunction<Throwable, SingleJust<Boolean>>(fallback)
                    val resumed = SingleResumeNext(errorHandled, fallbackFunction)
                    // The success value is passed to DispatchAdapter(content, 4). Its accept falls
                    // to the else branch and logs the campaign name with the boolean.
                    val logged = SingleDoOnSuccess(resumed, DispatchAdapter(content, 4))
                    val notImpressed = MaybeFilterSingle(logged, FilterPredicate(19))
                    // The returned Maybe is cold. Nothing in this chain runs until a caller
                    // subscribes; only the null check on campaignId happens during apply.
                    result = MaybeMap(notImpressed, CallbackDispatcher(content, 10))
                }
                result
            }
        }
    }

    // ==================== BreadcrumbSource.registerBreadcrumbHandler ====================

    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler?) {
        // kind is not read here; target must be the receiver.
        val receiver = target as DeferredBreadcrumbReceiver
        // Holding the receiver's monitor makes the delegate check, the add to pending and the
        // registration one step with respect to any other code that locks the same receiver.
        synchronized(receiver) {
            if (receiver.delegate is DisabledBreadcrumbSource) {
                // While the delegate is still a DisabledBreadcrumbSource, the handler is both
                // queued in pending and passed to that delegate. Once the delegate is something
                // else, only the delegate receives it.
                receiver.pending.add(handler)
            }
            receiver.delegate.registerBreadcrumbHandler(handler)
        }
    }

    // ==================== ExpandableLayout 展開進度 ====================

    override fun onExpansionUpdate(fraction: Float, state: Int) {
        val viewModel = target as StoreSearchViewModel
        val last = viewModel.lastFraction
        // 收合中只接受遞減、展開中只接受遞增的進度
        if (if (state != 1) (state == 2 && last != null && last > fraction) else (last != null && last < fraction)) {
            return
        }
        // The fraction is stored before the switch. For states 0 and 3 it is then cleared, so the
        // next animation starts with no earlier value to compare against.
        viewModel.lastFraction = fraction
        when (state) {
            0 -> {
                viewModel.lastFraction = null
                // All four subjects receive the same SharedHolder object as their signal value.
                viewModel.collapsedEvents.onNext(SharedHolder)
            }
            1 -> viewModel.collapsingEvents.onNext(SharedHolder)
            2 -> viewModel.expandingEvents.onNext(SharedHolder)
            3 -> {
                viewModel.lastFraction = null
                viewModel.expandedEvents.onNext(SharedHolder)
            }
        }
    }

    // ==================== OnItemClickListener.onItemClick ====================

    override fun onItemClick(item: Item<*>, view: View) {
        // Clicks on items that are not ProductPldItem2 are ignored, without a refresh.
        val setupFrag = target as ProductSetupFragment
        val pldItem = item as? ProductPldItem2
        if (pldItem != null) {
            val vm = setupFrag.viewModel
            val model = pldItem.product
            val idx = vm.items.indexOf(model)
            // A product missing from vm.items skips the selection updates but still reaches
            // refreshView below.
            if (idx != -1) {
                vm.selection.select(model)
                vm.selectedCode = model.code
                vm.selectedIndex = idx
                vm.updateStatus()
                // selectedCode and selectedIndex are set before updateStatus and
                // onSelectionChanged, so either call that reads them sees the new selection.
                vm.onSelectionChanged()
            }
            vm.refreshView()
        }
    }

    // ==================== FragmentResultListener ====================

    override fun onFragmentResult(key: String, bundle: Bundle) {
        // The key and bundle are not read. A null target makes the callback do nothing.
        val fn = target as Function0<*>?
        fn?.invoke()
    }

    // ==================== CriticalSection.execute ====================

    override fun execute(): Any? {
        // kind is not read here. The task's return value becomes the critical section's result.
        return (target as CriticalTask).perform()
    }

    // ==================== DeferredHandler.handle ====================

    override fun handle(provider: Provider<Any?>) {
        // Kind 12 publishes the Crashlytics native component. Every other kind stores the provided
        // value in the AnalyticsHolder.
        when (kind) {
            12 -> { // Crashlytics 原生元件可用
                val holder = target as NativeComponentHolder
                // The debug line is written only when the FirebaseCrashlytics tag is loggable at
                // DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                val component = provider.get() as CrashlyticsNativeComponent
                holder.available.set(component)
            }
            else -> {
                val holder = target as AnalyticsHolder
                // provider.get() is stored without a type check, so whatever the provider yields
                // becomes the connector.
                holder.connector = provider.get()
            }
        }
    }

    // ==================== ComponentFactory.create ====================

    override fun create(container: ComponentContainer): Any? {
        // Kind 0 returns the stored target itself, so every create call yields the same object.
        // Other kinds pass target to providesFirebasePerfEarly as the qualified executor.
        return when (kind) {
            0 -> target
            else -> FirebasePerfRegistrar.providesFirebasePerfEarly(target as Qualified<java.util.concurrent.Executor>, container)
        }
    }

    // ==================== SingleOnSubscribe.subscribe ====================

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // kind is not read here. Each subscription issues a new client request, so two subscribers
        // cause two requests. TaskCompletionForwarder is given the source and the emitter for when
        // the task completes.
        val source = target as TaskSource
        val task = source.client.request()
        task.addOnCompleteListener(TaskCompletionForwarder(source, emitter))
    }

    // ==================== ListenerSet.FlagsEvent ====================

    override fun invoke(listener: Any, flags: androidx.media3.common.FlagSet) {
        // The FlagSet is wrapped in Player.Events together with the target player before onEvents
        // is called on the listener.
        val playerListener = listener as Player.Listener
        playerListener.onEvents(target as Player, Player.Events(flags))
    }

    // ==================== ListenerSet.Event.invoke ====================

    override fun invoke(listener: Any) {
        // Kind 2 reports the tracks from the playback info's selection. Every other kind treats
        // target as a CueGroup.
        when (kind) {
            2 -> {
                val info = target as PlaybackInfo
                (listener as Player.Listener).onTracksChanged(info.selection.tracks)
            }
            else -> {
                val cues = target as CueGroup
                (listener as Player.Listener).onCues(cues)
            }
        }
    }

    // ==================== OnCompleteListener.onComplete ====================

    override fun onComplete(task: Task<Void?>) {
        // Neither branch reads the task's outcome, so success and failure take the same path.
        when (kind) {
            0 -> {
                (target as BindRequest).taskCompletionSource.trySetResult(null)
            }
            else -> { // 應用程式內評論流程結束
                val appReviewDialog = target as AppReviewDialog
                val vm = appReviewDialog.viewModel
                vm.reviewPending = false
                // reviewPending is cleared first. The last review time is then stored as
                // wall-clock milliseconds.
                val currentTime = System.currentTimeMillis()
                vm.settings.setLastReviewTime(currentTime)
                // The same display event goes to both the tracker and Firebase Analytics, with
                // matching category, action and label.
                appReviewDialog.analyticsTracker.sendEvent("AppReview", "Display", "PromotingDialog", 0L)
                appReviewDialog.firebaseAnalytics.logEvent("app_review", "display_dialog", "promoting_dialog")
                Logger.info("Complete the in-app review's flow.")
            }
        }
    }

    // ==================== OnFailureListener.onFailure ====================

    override fun onFailure(exception: Exception) {
        // Kind 0 reports a credential failure back through the activity's result receiver. Every
        // other kind forwards the exception to a MaybeEmitter.
        when (kind) {
            0 -> { // 取得登入 intent 失敗
                val activity = target as HiddenActivity
                // Only an ApiException whose status code is in RetryableStatusCodes.CODES yields
                // GET_INTERRUPTED. An IOException, or an ApiException with any other code, yields
                // GET_NO_CREDENTIALS.
                val reason = if (exception is ApiException && RetryableStatusCodes.CODES.contains(exception.statusCode)) "GET_INTERRUPTED" else "GET_NO_CREDENTIALS"
                // The activity's intent must carry the result receiver, or !! throws
                // NullPointerException.
                val receiver = activity.intent.getParcelableExtra<ResultReceiver>("RESULT_RECEIVER")!!
                // The bundle is sent with result code Int.MAX_VALUE, and finish is called only
                // after send returns.
                receiver.send(Int.MAX_VALUE, Bundle().apply { putBoolean("FAILURE_RESPONSE", true); putString("EXCEPTION_TYPE", reason); putString("EXCEPTION_MESSAGE", "During get sign-in intent, failure response from one tap: " + exception.message) }); activity.finish()
            }
            else -> {
                val emitterAdapter = target as MaybeEmitter<*>
                emitterAdapter.onError(exception)
            }
        }
    }

    // ==================== Action.run ====================

    override fun run() {
        // kind is not read here; target must be a DisplayTask.
        val task = target as DisplayTask
        val logger = task.logger
        val message = task.message

        // Test messages skip the installation id lookup and the impression event, but the
        // listeners below are still notified.
        if (!message.campaignMetadata.isTestMessage) {
            val idTask = logger.installations.id
            val onSuccess = ImpressionSuccessListener(logger, message)
            // The success listener runs on logger.executor once the installation id task succeeds.
            // Nothing here waits for it.
            idTask.addOnSuccessListener(logger.executor, onSuccess)

            // count becomes the last argument of logEvent. The error text below describes it as
            // whether the impression counts as a conversion.
            var count = true
            when (message.messageType) {
                MessageType.CARD -> {
                    // 卡片的兩個按鈕都有動作時才算轉換
                    val card = message as CardMessage
                    val hasPrimary = !EventLogger.isMissing(card.primaryAction)
                    val hasSecondary = !EventLogger.isMissing(card.secondaryAction)
                    // For a card with a primary action and a missing secondary action, hasPrimary
                    // is true, hasSecondary is false and count is false.
                    count = hasPrimary && hasSecondary
                }
                MessageType.MODAL -> count = !EventLogger.isMissing((message as ModalMessage).action)
                MessageType.BANNER -> count = !EventLogger.isMissing((message as BannerMessage).action)
                MessageType.IMAGE_ONLY -> count = !EventLogger.isMissing((message as ImageOnlyMessage).action)
                else -> {
                    // Any other message type logs an error and is logged with count false.
                    Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.")
                    count = false
                }
            }

            logger.logEvent(message, "fiam_impression", count)
        }

        val registry = logger.listenerRegistry
        // Every registered handler gets its own IndexedRunnable on registry.executor, so when the
        // handlers run depends on that executor.
        for (handler in registry.listeners.values) {
            val notify = IndexedRunnable(10, handler, message)
            registry.executor.execute(notify)
        }
    }

    // ==================== Continuation.then ====================

    override fun then(task: Task<Any?>): Any? {
        // Kind 13 ignores the incoming task. Other kinds parse the task's Bundle result.
        when (kind) {
            13 -> {
                (target as Runnable).run()
                // The Runnable runs synchronously, and an already completed Task with a null
                // result is returned.
                return Tasks.forResult(null)
            }
            else -> { // 解析註冊回應
                // getResult(IOException::class.java) rethrows an IOException the task failed with.
                // A null bundle becomes SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are tried in order: registration_id, then unregistered, then error. A
                // bundle holding only error=RST throws INSTANCE_ID_RESET, and one holding error=X
                // throws IOException("X").
                var token: String? = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val errorString: String? = bundle.getString("error")
                        if ("RST" == errorString) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (errorString != null) {
                            throw IOException(errorString)
                        }
                        // A bundle with none of the three keys logs a warning with a stack trace
                        // and ends in SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
    }
}
