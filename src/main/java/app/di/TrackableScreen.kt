package app.di

/**
 *
 * App-specific, interface for screen tracking.
 *
 */
interface TrackableScreen {
  /**
   * isTrackable gates Firebase fragment tracking, and isReady gates analyticsManager fragment
   * tracking.
   */
  fun isTrackable(): Boolean

  fun isReady(): Boolean

  fun getAnalyticsId(): String?

  fun getAnalyticsName(): String?
}
