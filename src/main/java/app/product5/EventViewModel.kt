package app.product5

import androidx.lifecycle.p0_2
import app.config.SharedHolder
import tr.b_2

class EventViewModel : p0_2() {
  /**
   * Carries only SharedHolder values, so an event signals occurrence without data.
   */
  val events: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
}
