package app.analytics

/** The Firebase analytics event logger, as the product screens name it. */
typealias FirebaseAnalyticsManager = AnalyticsTracker3
