/*
 * Bundles unrelated callbacks behind one class. Each method casts the captured first and second
 * values to the types it needs, and kind picks the branch in apply and then. The methods cover
 * building text-track lists, foreground rate-limit filtering and fetching of in-app campaigns,
 * bottom inset margins, single in-app message display, batched player events, rate counter expiry
 * checks and task continuations. A method called on an instance built with other kinds of values
 * throws ClassCastException at its first cast.
 */
package app.tasks3

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.callbacks.IndexedCallback
import app.collect.FrozenArrayList
import app.collect.FrozenList
import app.events.ListenerRegistry
import app.fiam.MessageDisplayCallbacks
import app.fiam.campaign.CampaignContent
import app.fiam.display.InAppDisplayController
import app.fiam.internal.MessageStreamManager
import app.fiam.internal.RateCounter
import app.fiam.internal.RateLimitState
import app.fiam.internal.RateLimiter
import app.fiam.internal.StreamConsumer
import app.fiam.internal.StreamFunction
import app.fiam.log.InAppLog
import app.fiam.model.InAppMessageData
import app.fiam.model.RateLimitRule
import app.fiam.proto.FetchResult
import app.fiam.proto.ImpressionRecordList
import app.insets.InsetsListener
import app.insets.WindowInsetsData
import app.lambdas.CapturingConsumer
import app.lambdas.CapturingLambda
import app.lambdas.CapturingObserver
import app.rx.core.MaybeStream
import app.rx.functions.RxFunction
import app.rx.functions.RxPredicate
import app.rx.internal.RxFunctions
import app.rx.maybe.MaybeEmpty
import app.rx.maybe.MaybeFilter
import app.rx.maybe.MaybeFromSingleFilter
import app.rx.maybe.MaybeIsEmptySingle
import app.rx.maybe.MaybeMap
import app.rx.maybe.MaybePeek
import app.rx.single.SingleJust
import app.rx.single.SingleMap
import app.rx.single.SingleResumeNext
import app.tracks.TrackChooser
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay

class MultiCampaignHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ListenerRegistry.Event<Any?>, ListenerRegistry.BatchEvent<Any?>,
    TrackChooser.TrackInfo.Creator<TrackChooser.TextTrack>, FirebaseInAppMessagingDisplay,
    RxFunction<Any?, Any?>, RxPredicate<Any?>, Continuation<Any?, Any?>, InsetsListener {

    /**
     * Returns a list with one TextTrack per index from 0 below group.a. Each track gets the same
     * renderer index, settings and language plus its own support value, so support must hold at
     * least group.a entries.
     */
    override fun create(
        rendererIndex: Int,
        group: androidx.media3.common.u,
        support: IntArray
    ): FrozenArrayList<TrackChooser.TextTrack> {
        val settings = first as TrackChooser.Settings
        val selectedLanguage = second as String

        val builder = FrozenList.Builder<TrackChooser.TextTrack>()
        for (index in 0 until group.a) {
            builder.add(TrackChooser.TextTrack(rendererIndex, group, index, settings, support[index], selectedLanguage))
        }
        return builder.build()
    }

    override fun apply(
        t: Any?
    ): Any? {
        // Kind 6 gates a single campaign by the foreground rate limit; every other kind runs the
        // campaign fetch with cached campaigns and impressions.
        return when (kind) {
            6 -> {
                val manager = first as MessageStreamManager
                val trigger = second as String
                val campaign = t as CampaignContent

                // Foreground campaigns that are not test campaigns pass only while not rate limited
                if (campaign.isTestCampaign().not() && trigger == "ON_FOREGROUND") {
                    val limiter = manager.rateLimiter
                    val limits = limiter
                        .loadState()
                        .switchIfEmpty(MaybeStream.just(RateLimitState.defaultInstance()))
                    val rule = manager.foregroundRule
                    val counters = MaybeMap(limits, MultiRateFunction(4, limiter, rule))
                    // The kind 9 handler's test keeps a counter only while it is expired or still
                    // under the limit, so an empty result here means the rule is exhausted within
                    // its window.
                    val unexpired = MaybeFilter(counters, MultiCampaignHandler(9, limiter, rule))
                    val isEmpty = MaybeIsEmptySingle(unexpired)
                    val limited = SingleMap(isEmpty, StreamFunction(1))
                    val falseValue: Boolean? = false
                    if (falseValue == null) {
                        throw NullPointerException("value is null")
                    }
                    val fallback = RxFunctions.ConstantFunction(SingleJust(falseValue))
                    // Any error in the limit check resumes with false rather than failing the
                    // campaign stream.
                    val resumed = SingleResumeNext(limited, fallback)
                    val notLimited = MaybeFromSingleFilter(resumed, IndexedCallback(16))
                    MaybeMap(notLimited, CapturingLambda(campaign, 9))
                }
                else {
                    // Test campaigns, and triggers other than ON_FOREGROUND, pass through without
                    // any rate check.
                    MaybeStream.just(campaign)
                }
            }

            else -> {
                val manager = first as MessageStreamManager
                val cachedCampaigns = second as MaybeStream<Any?>
                val impressions = t as ImpressionRecordList

                // With automatic data collection off, no fetch is made and an empty FetchResult
                // with expiration epoch 1L is emitted instead.
                if (!manager.dataCollection.isEnabled()) {
                    InAppLog.logNotice("Automatic data collection is disabled, not attempting campaign fetch from service.")
                    val response = FetchResult.newEmptyBuilder()
                    response.s()
                    FetchResult.setExpirationEpoch(response.b as FetchResult, 1L)
                    MaybeStream.just(response.q() as FetchResult)
                }
                else {
                    // Cached campaigns that pass IndexedCallback(17) are turned into a fetch
                    // through MultiFetchFunction with the manager and impressions. If none pass,
                    // the same empty result with expiration epoch 1L is used.
                    val filtered = MaybeFilter(cachedCampaigns, IndexedCallback(17))
                    val fetched: MaybeStream<*> = MaybeMap(filtered, MultiFetchFunction(7, manager, impressions))
                    val response = FetchResult.newEmptyBuilder()
                    response.s()
                    FetchResult.setExpirationEpoch(response.b as FetchResult, 1L)
                    val withDefault = fetched.switchIfEmpty(MaybeStream.just(response.q() as FetchResult))
                    val emptyAction = RxFunctions.EMPTY_ACTION
                    // Side effects run in the order built: StreamConsumer, then the
                    // manager-capturing consumer, the events manager and the test device helper.
                    // The last peek puts its callback in the other slot and leaves the first slot
                    // as the empty action.
                    val logged = MaybePeek(withDefault, StreamConsumer(1), emptyAction)
                    val cached = MaybePeek(logged, CapturingConsumer(manager, 3), emptyAction)
                    val eventsManager = manager.eventsManager
                    val updated = MaybePeek(cached, CapturingLambda(eventsManager, 1), emptyAction)
                    val testDeviceHelper = manager.testDeviceHelper
                    val tracked = MaybePeek(updated, CapturingObserver(testDeviceHelper, 1), emptyAction)
                    MaybePeek(tracked, emptyAction, IndexedCallback(2)).resumeWith(MaybeEmpty.INSTANCE)
                }
            }
        }
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsData): WindowInsetsData {
        val margin = first as (Int) -> Unit
        val navigationView = second as View

        val systemBars = insets.getInsets(7)
        val bottom = systemBars.bottom
        // Only a positive bottom inset changes anything: the callback gets the bottom value, and
        // the navigation view takes bottom, left and right as margins while its top margin stays
        // as it was.
        if (bottom > 0) {
            margin.invoke(bottom)
            // The view's layout params must be MarginLayoutParams; assigning them back is what
            // makes the view pick up the changed margins.
            val params = navigationView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = systemBars.bottom
            params.leftMargin = systemBars.left
            params.rightMargin = systemBars.right
            navigationView.layoutParams = params
        }
        return insets
    }

    override fun displayMessage(
        message: InAppMessageData,
        callbacks: MessageDisplayCallbacks
    ) {
        val display = first as InAppDisplayController
        val activity = second as Activity

        // A message is shown only when none is current and messaging is not suppressed; otherwise
        // the new trigger is dropped with a log line.
        if (display.currentMessage == null && !display.messaging.suppressed) {
            // The message and callbacks are stored before show is called, and while currentMessage
            // stays non-null every later call skips.
            display.currentMessage = message
            display.currentCallbacks = callbacks
            display.show(activity)
        }
        else {
            InAppLog.logMessage("Active FIAM exists. Skipping trigger")
        }
    }

    override fun onBatch(o: Any?, flags: androidx.media3.common.h) {
        val collector = first as PlaybackEventCollector
        // The listener gets the player together with an EventSet that pairs the flags with the
        // collector's current event times.
        val player = second as androidx.media3.common.p_2

        (o as PlayerEventListener).onPlayerEvents(player, PlayerEventListener.EventSet(flags, collector.eventTimes))
    }

    override fun invoke(o: Any?) {
        o as PlayerEventListener
    }

    override fun test(t: Any?): Boolean {
        val limiter = first as RateLimiter
        val rule = second as RateLimitRule
        val counter = t as RateCounter

        // A counter passes once its time-to-live has elapsed, or while its value is below the
        // limit. For example, with a 60000 ms time-to-live, start 1000 and now 30000, elapsed is
        // 29000, so a value of 5 against a limit of 5 fails while 4 passes.
        val elapsed = limiter.clock.now() - counter.startTimeEpoch()
        val timeToLive = rule.timeToLiveMillis()
        return elapsed > timeToLive || counter.value() < rule.limit()
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 10 removes the token from messaging.b while holding the messaging object's
            // monitor and returns the task itself. Any other kind delegates to handler.c with 0L,
            // the task and the headers.
            10 -> {
                val messaging = first as com.google.firebase.messaging.z_2
                val token = second as String

                synchronized(messaging) {
                    messaging.b.remove(token)

                    task
                }
            }

            else -> {
                val handler = first as com.google.firebase.remoteconfig.internal.b_2
                val headers = second as Map<String, String>

                handler.c(0L, task, headers)
            }
        }
    }
}
