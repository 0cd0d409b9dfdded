package extensions

import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.menu2.BaseMenuFragment

/** A screen and the tracker that reports its views. */
class ScreenState(val tracker: AnalyticsTracker, val screen: Fragment)

/** This screen's tracking state; null while the screen is not attached or not ready to be tracked. */
fun BaseMenuFragment.screenState(): ScreenState? =
    if (isAdded && isReady()) ScreenState(analyticsManager, this) else null
