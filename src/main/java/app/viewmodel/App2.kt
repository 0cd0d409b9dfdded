package app.viewmodel

import android.os.SystemClock

/**
 * Guards taps against repeats: lastClickTime() is true when the previous accepted tap was less
 * than 500 ms ago, else it records this tap and returns false.
 */
object App2 {
  private var lastClickAt = 0L

  @JvmStatic
  fun lastClickTime(): Boolean {
    val now = SystemClock.elapsedRealtime()
    if (lastClickAt != 0L && now - lastClickAt < 500L) {
      return true
    }
    lastClickAt = now
    return false
  }
}
