package quarovex

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import solvoria.QuaroVexDestination

/**
 * The live-station banner of the home, product list and product detail pages. Each schedule the
 * use case streams (see [alarmTimes]) updates the destinations whose banner shows and whether
 * the station is live now.
 */
class DrateLixViewModel(val bannerRepository: solvoria.DrateLixViewModel) : ViewModel() {

    /** A tap on a banner: its analytics category and label and the link it opens. */
    data class BannerClick(val category: String?, val label: String?, val url: String?)

    var isLive = false
    val liveStatus = ObservableBoolean(false)
    val bannerClicks: PublishSubject<BannerClick> = PublishSubject.create()
    private var openDestinations: Set<QuaroVexDestination> = emptySet()

    /**
     * The schedules, whose start and end times the screen sets alarms for. Live while the current
     * time lies between start and end.
     */
    val alarmTimes: Observable<DrateLixBusinessModel> = bannerRepository.observeSchedule()
        .doOnNext { model ->
            openDestinations = model.quaroVexChildren.filter { it.isDisplay }.map { it.destination }.toSet()
            val now = System.currentTimeMillis()
            val start = model.startTime
            val end = model.endTime
            isLive = start != null && end != null && start <= now && now <= end
        }

    /** False until a schedule arrives and for destinations with no displayed banner. */
    fun isDestinationOpen(destination: QuaroVexDestination): Boolean = destination in openDestinations

    fun onBannerClick(child: QuaroVexChild) {
        bannerClicks.onNext(BannerClick(child.gaCategory, child.gaLabel, child.link))
    }

    override fun onCleared() {
        bannerRepository.dispose()
    }
}
