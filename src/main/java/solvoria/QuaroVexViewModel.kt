/*
 * Turns each schedule emitted by the use case into one DrateLixData per destination and publishes
 * the result. updateDestinations subscribes once per call and adds that subscription to
 * disposables. For every schedule, it rebuilds destinationStates, sets isLive, and then emits the
 * raw model on quaroVexSchedule. After that, it emits the new map on destinationStatesSubject,
 * which banners exposes read-only. isDestinationOpen reads whichever map was built last.
 */
package solvoria

import androidx.databinding.ObservableBoolean
import app.search3.DrateLixData
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import quarovex.QuaroVexAnalytics
import quarovex.DrateLixBusinessModel

class QuaroVexViewModel(val quaroVexUseCase: QuaroVexUseCase) :
    BaseViewModel(quaroVexUseCase) {

    var isLive = false
    /**
     * A PublishSubject, so subscribers that join late miss schedules emitted before they
     * subscribed.
     */
    val quaroVexSchedule = PublishSubject.create<DrateLixBusinessModel>()
    val quaroVexEvents: PublishSubject<QuaroVexAnalytics> = PublishSubject.create()
    val loading4: ObservableBoolean = ObservableBoolean(false)
    /**
     * A fresh map is built for each schedule, so a map that was already emitted is never changed
     * afterwards.
     */
    var destinationStates: HashMap<QuaroVexDestination, DrateLixData> =
        HashMap()

    /**
     * Replays the latest map to each new subscriber.
     */
    val destinationStatesSubject =
        BehaviorSubject.create<HashMap<QuaroVexDestination, DrateLixData>>()

    fun updateDestinations() {
        quaroVexUseCase.observeSchedule().subscribeBy(onNext = { model ->
            destinationStates = HashMap()
            for (d in QuaroVexDestination.values()) {
                destinationStates[d] = if (model != null) {
                    // Takes the matching child, else the first child, else null. With null, every
                    // field becomes null and isDisplay becomes false.
                    val child = model.quaroVexChildren.find { it.destination == d }
                        ?: model.quaroVexChildren.getOrNull(0)
                    val now = System.currentTimeMillis()
                    // The start time is dropped only once the schedule has started and already ended
                    val startTime = model.startTime
                        ?.let {
                            // With start 100 and end 200, now 150 keeps 100 and now 250 gives
                            // null. A missing end counts as 0, so any start at or before now is
                            // dropped.
                            if (it <= now && now >= (model.endTime ?: 0L)) null else it
                        }
                    // The end time is kept only while it is still in the future; with end 200 and
                    // now 250 it becomes null.
                    val endTime = model.endTime?.let { if (it > now) model.endTime else null }
                    val data = DrateLixData(
                        promotionalText = child?.promotionText,
                        promotionalImage = child?.promotionalImage,
                        brandLogo = child?.brandLogo,
                        icon = child?.icon,
                        startTime = startTime,
                        endTime = endTime,
                        gaCategory = child?.gaCategory,
                        gaLabel = child?.gaLabel,
                        destination = child?.destination,
                        link = child?.link,
                        isDisplay = child?.isDisplay ?: false
                    )
                    // Written once per destination, but the value depends only on the model, so
                    // every pass gives the same result.
                    val scheduledStart = model.startTime
                    val scheduledEnd = model.endTime
                    // Live while the current time lies between start and end
                    isLive = scheduledStart != null && scheduledEnd != null &&
                        now <= scheduledEnd &&
                        scheduledStart <= now
                    data
                } else DrateLixData()
            }
            quaroVexSchedule.onNext(model)
            destinationStatesSubject.onNext(destinationStates)
        }).addTo(disposables)
    }

    /** The banner of each destination, replaced whenever a schedule arrives. */
    val banners: Observable<HashMap<QuaroVexDestination, DrateLixData>>
        get() = destinationStatesSubject.hide()

    /** A tap on the banner's close button. */
    val closeEvents: PublishSubject<Unit> = PublishSubject.create()

    /** Whether the banner is open; set to [closedState] once the user closes it. */
    val state = ObservableBoolean(true)
    /**
     * A constant false value that state is set to when the banner closes.
     */
    val closedState = false

    val repository: QuaroVexUseCase
        get() = quaroVexUseCase

    /**
     * Each call adds one more schedule subscription.
     */
    fun loadBanners() = updateDestinations()

    /**
     * Returns false when no schedule has arrived yet or the destination has no entry.
     */
    fun isDestinationOpen(destination: QuaroVexDestination) =
        destinationStates[destination]?.isDisplay ?: false
}
