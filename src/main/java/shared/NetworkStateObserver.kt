package shared

import androidx.lifecycle.ViewModel

/**
 * The activity-scoped view model the style book screen names for the network state of its host.
 */
class NetworkStateObserver : ViewModel()
