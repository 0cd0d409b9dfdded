/*
 * ViewModel holding two observable text fields for data binding, a dialogSubject PublishSubject of
 * SharedHolder values, and the selected VariationType, which starts as null.
 */
package app.model.selection

import androidx.lifecycle.ViewModel
import app.config.SharedHolder

class StoreFilterViewModel : ViewModel() {
    @JvmField
    val primaryText: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()
    @JvmField
    val secondaryText: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()
    val dialogSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    var selectedType: VariationType? = null
}
