package app.config

/**
 * The app's network state, under the name the error snackbars take it by.
 */
typealias NetworkStatusMonitor = NetworkStateObserver
