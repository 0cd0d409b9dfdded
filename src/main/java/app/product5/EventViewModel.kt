/*
 * Android ViewModel exposing one PublishSubject of SharedHolder events for observers to subscribe
 * to.
 */
package app.product5

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class EventViewModel : ViewModel() {
  val events: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
}
