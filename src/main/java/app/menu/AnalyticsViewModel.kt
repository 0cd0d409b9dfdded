package app.menu

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * As an androidx ViewModel, this and settingRelay survive configuration changes such as rotation.
 */
class AnalyticsViewModel(firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {

    val analyticsManager: AnalyticsTracker3 = firebaseAnalyticsManager
    val settingRelay: PublishSubject<VideoAutoPlaySetting> = androidx.activity.b_2.p("create(...)")

    /** The destinations of tapped banners; the screen showing them navigates and tracks the tap. */
    val analyticsStateSubject: PublishSubject<app.catalogue.item.BaseProperty> = PublishSubject.create()

    /**
     * A tap on a video autoplay option: passes it on to settingRelay.
     */
    fun onMenuSelected(setting: VideoAutoPlaySetting) {
        settingRelay.onNext(setting)
    }


}
