package app.config

import a7.g_2
import ar.Functions
import cr.k_2
import hr.s_2
import java.util.concurrent.TimeUnit
import tr.BehaviorSubject

/**
 * Holds a visibility flag, starting as true, that [observeDebounced] sets back to true
 * 500 ms after the flag's stream emits.
 */
class VisibilityTracker {
  /**
   * Starts as true, so a subscriber gets true before any value is pushed.
   */
  val visible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

  /**
   * Each emission, delayed 500 ms, writes true back into visible. The caller holds the returned
   * subscription.
   */
  fun observeDebounced(): k_2 = s_2(visible, g_2.a)
      .h(500, TimeUnit.MILLISECONDS)
      .subscribe(VisibilityForwarder(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION) as k_2
}
