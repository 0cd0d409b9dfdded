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
  val isTrackable: Boolean

  val isReady: Boolean

  val analyticsId: String

  val analyticsName: String
}
