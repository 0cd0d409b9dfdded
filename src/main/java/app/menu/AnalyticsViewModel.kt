package app.menu

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker3
import tr.b_2

/**
 * As an androidx ViewModel, this and settingRelay survive configuration changes such as rotation.
 */
class AnalyticsViewModel(firebaseAnalyticsManager: AnalyticsTracker3) : ViewModel() {

    val analyticsManager: AnalyticsTracker3 = firebaseAnalyticsManager
    val settingRelay: b_2<VideoAutoPlaySetting> = androidx.activity.b_2.p("create(...)")

}
