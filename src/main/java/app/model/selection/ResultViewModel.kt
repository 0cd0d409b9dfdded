/*
 * ViewModel that holds one PublishSubject of SharedHolder values in its subject field.
 */
package app.model.selection

import androidx.lifecycle.ViewModel
import app.config.SharedHolder

class ResultViewModel : ViewModel() {

    val subject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

}
